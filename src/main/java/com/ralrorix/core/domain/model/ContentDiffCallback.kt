/*
 * Lets DiffUtil compare an old and a new list of Content. Items count as the same when their ids
 * match. Their contents are equal when data-class equality holds, and that equality ignores
 * isWatched. The change payload is the new item itself, after its watched flag has been merged
 * with the old one.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
class ContentDiffCallback(private var oldList: List<Content>, private var newList: List<Content>) : DiffUtil.Callback() {


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data-class equals compares only primary-constructor properties, so a difference only in
        // isWatched counts as unchanged.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Carry the watched flag over from the old item
        val newContent = newList[newItemPosition]
        // This changes the new list's object in place. If the old item is true and the new one
        // false, the new one becomes true. A true flag is never reset to false.
        newContent.isWatched = if(newContent.isWatched) true else oldList[oldItemPosition].isWatched
        return newContent
    }
}
