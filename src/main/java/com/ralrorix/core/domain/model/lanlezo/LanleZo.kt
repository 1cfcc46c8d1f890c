/*
 * Declares the LanleZo game activity with fixed activity and type strings, plus a mutable
 * dynamicLink.
 */
package com.ralrorix.core.domain.model.lanlezo

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.GameActivity

@Keep
data class LanleZo(
    override val tasks: List<LanleZoTask> = emptyList(),
) : GameActivity<LanleZoTask>() {
    override var activityType: String = "game"
    override var type: String = "coloring_book"
    /**
     * This property sits outside the constructor, so it is left out of equals, hashCode, copy and
     * toString.
     */
    var dynamicLink: String = ""
}
