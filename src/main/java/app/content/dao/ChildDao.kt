/*
 * Room DAO for children that exposes the table as an RxJava stream, a one-shot Single and
 * LiveData, with column-level updates by id. replaceAll clears the table and upserts the new list
 * inside one transaction, so both steps commit together.
 */
package app.content.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Child
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class ChildDao : BaseDao<Child>() {
    @Query("SELECT * FROM children")
    abstract fun getChildListObservable(): Observable<List<Child>>

    /**
     * Deletes every child and emits how many rows went.
     */
    @Query("DELETE FROM children")
    abstract fun deleteAllAsync(): Single<Int>

    @Query("SELECT * FROM children")
    abstract fun getChildListSingle(): Single<List<Child>>

    /**
     * Errors instead of emitting when no child has this id; findById below emits nothing in that
     * case.
     */
    @Query("SELECT * FROM children WHERE id = :id")
    abstract fun getById(id: String): Single<Child>

    @Query("SELECT * FROM children WHERE id = :id")
    abstract fun findById(id: String): Observable<Child>

    /**
     * Sets the stars of every child; the statement has no WHERE clause.
     */
    @Query("UPDATE children SET stars_earned = :stars")
    abstract fun updateStars(stars: Int)

    @Query("DELETE FROM children")
    abstract fun deleteAll()

    /**
     * The value passed as name is what gets written to dob.
     */
    @Query("UPDATE children SET dob = :name WHERE id = :id")
    abstract fun updateDateOfBirth(id: String, name: String)

    /**
     * A null gender or language_to_learn is written as NULL, not left unchanged.
     */
    @Query("UPDATE children SET gender = :gender, dob = :dob, language_to_learn = :language_to_learn WHERE id = :id")
    abstract fun updateProfile(id:String,language_to_learn:String?,gender:String?,dob:String)

    @Query("SELECT * FROM children")
    abstract fun observeAll(): LiveData<List<Child>>

    /**
     * An unknown parentId emits an empty list, not an error.
     */
    @Query("SELECT * FROM children WHERE parentId = :parentId ORDER BY idx ASC")
    abstract fun getByParent(parentId: String): Single<List<Child>>

    @Transaction
    open fun replaceAll(children: List<Child>) {
        deleteAll()
        upsertAll(children)
    }
}
