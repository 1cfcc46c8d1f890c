/*
 * Room DAO for live course mappings that streams the whole table and re-emits on every change.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.model.LiveCourseMapping
import io.reactivex.Observable

@Dao
abstract class LiveCourseMappingDao : BaseDao<LiveCourseMapping>() {
    @Query("SELECT * FROM live_course_mappings")
    abstract fun getAll(): Observable<List<LiveCourseMapping>>
}
