/*
 * Room DAO for interactive questions, observed one at a time by question id or loaded per content
 * id.
 */
package app.content.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.InteractiveQuestion

@Dao
abstract class InteractiveQuestionDao : BaseDao<InteractiveQuestion>() {
    /**
     * The id argument is compared with the question_id column.
     */
    @Query("SELECT * FROM interactive_question_table WHERE question_id = :id")
    abstract fun observeById(id: String): LiveData<InteractiveQuestion>

    /**
     * Returns a plain List, so the call blocks; Room rejects it on the main thread unless the
     * database allows that.
     */
    @Query("SELECT * FROM interactive_question_table WHERE content_id = :topic")
    abstract fun getByContentId(topic: String): List<InteractiveQuestion>
}
