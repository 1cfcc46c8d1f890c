package app.content.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import timber.log.Timber.Forest

/**
 * Base for every DAO here; subclasses name the table and queries, while the conflict rules and the
 * insert-then-rewrite helpers live here.
 */
abstract class BaseDao<T> {
    /**
     * Returns the new row id, or -1 when a conflicting row already exists and nothing was written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(obj: T):Long

    // Writes the whole object: inserted when new, else the stored row is updated to it (the row,
    // and the join rows that point at it, stay).
    @Transaction
    open fun insert(obj: T) { if (insertIgnore(obj) == -1L) update(obj) }

    @Transaction
    open fun insertAll(objList: List<T>) { objList.forEach { insert(it) } }

    /**
     * Ids come back in the same order as objList, with -1 for each object skipped on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllGetIds(objList: List<T>):List<Long>

    @Update
    abstract fun update(obj: T)

    @Transaction
    open fun updateAll(objList: List<T>) { objList.forEach { update(it) } }

    // Writes the object again with insert when the ignoring insert reports a conflict (-1).
    @Transaction
    open fun insertIfAbsent(obj: T){
        val rowId = insertIgnore(obj)
        if(rowId == -1L){
            insert(obj)
        }
    }

    // Inserts all objects; those the ignoring insert skipped (-1) are written again with insertAll.
    @Transaction
    open fun upsertAll(objList : List<T>){
        try{
            val rowIds:List<Long> =  insertAllGetIds(objList)
            val objectsIgnoredList  = mutableListOf<T>()
            // rowIds lines up with objList by index, so index i picks out the object that was
            // skipped.
            for( i in rowIds.indices){
                if(rowIds[i] == -1L){
                    objectsIgnoredList.add(objList.get(index = i))
                }
            }

            // Skipping the second write when nothing conflicted avoids an empty insert.
            if(objectsIgnoredList.isNotEmpty()){
                insertAll(objectsIgnoredList)
            }

        }catch (e:Throwable){
            Forest.e(e,"error while upsertAll")
            throw e
        }

    }


}
