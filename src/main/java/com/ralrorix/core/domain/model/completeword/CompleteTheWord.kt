/*
 * Declares the complete-the-word game activity as a list of tasks with fixed activity and type
 * strings, and marks it for a Moshi adapter.
 */
package com.ralrorix.core.domain.model.completeword

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.GameActivity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CompleteTheWord(
    override val tasks: List<CompleteTheWordTask> = emptyList(),
) : GameActivity<CompleteTheWordTask>() {
    override var activityType: String = "game"
    override var type: String = "complete_the_word"

    /**
     * The empty companion gives a place to attach extension functions to the type.
     */
    companion object
}
