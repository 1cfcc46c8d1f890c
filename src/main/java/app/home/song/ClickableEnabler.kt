/*
 * Makes the song screen's click target clickable whenever invoked; the Boolean argument is never
 * read.
 */
package app.home.song

import com.ralrorix.zallenor.ui.home.song.SongActivity

class ClickableEnabler(private val activity: SongActivity) : Function1<Boolean?, Unit> {
    override fun invoke(param: Boolean?) {
        val activity = this.activity
        activity.viewBinding.clickTarget.setClickable(true)
    }
}
