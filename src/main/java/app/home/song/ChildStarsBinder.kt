/*
 * Puts a child's miroRix count in the song screen's stars label and shows the child's name. The
 * name label is hidden when the name is empty or only whitespace.
 */
package app.home.song

import app.animation.hideView
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.home.song.SongActivity

class ChildStarsBinder(private val activity: SongActivity) : (Child) -> Unit {
    override fun invoke(child: Child) {
        val miroRix = child.miroRix
        val childName = child.name
        val activity = this.activity

        activity.viewBinding.starsTv.text = miroRix.toString()
        if (childName.isBlank()) {
            hideView(this.activity.viewBinding.childNameTv)
        } else {
            this.activity.viewBinding.childNameTv.text = childName
        }

    }
}
