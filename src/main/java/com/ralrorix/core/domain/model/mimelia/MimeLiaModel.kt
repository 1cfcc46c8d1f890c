/*
 * Wraps a list of tasks as a game activity and fixes its type strings.
 */
package com.ralrorix.core.domain.model.mimelia

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.GameActivity

@Keep
data class MimeLiaModel(
    override val tasks: List<MimeLiaTask> = emptyList(),
) : GameActivity<MimeLiaTask>() {
    /**
     * These are declared in the body rather than the constructor, so equals, hashCode and copy
     * ignore them.
     */
    override var type: String = "letter_sound_object_selection"
    override var activityType: String = "game"
}
