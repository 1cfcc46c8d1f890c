/*
 * Room DAO for content and theme join rows. Its query streams the contents tagged with one theme
 * id, using an inner join on contentId.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ContentThemeJoin
import io.reactivex.Observable

@Dao
abstract class ContentThemeJoinDao : BaseDao<ContentThemeJoin>() {
    @Query("""
        SELECT c.* FROM contents c 
        INNER JOIN content_themes ct ON c.id = ct.contentId 
        WHERE ct.themeId = :themeId
    """)
    abstract fun getContentsByTheme(themeId: String): Observable<List<Content>>
}
