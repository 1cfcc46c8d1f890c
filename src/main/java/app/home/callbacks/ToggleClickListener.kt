/*
 * Flips the music button's selected state on each click and saves the new state as the
 * notifications setting. Selecting the button registers the app's message listener. Clearing it
 * posts the app's initRunnable after one second and removes the message source observer from the
 * activity events.
 */
package app.home.callbacks

import android.view.View
import app.ui.binding.ActivityHomeBinding
import com.ralrorix.zallenor.ZallenorApp
import com.ralrorix.zallenor.ui.home.HomeActivity

class ToggleClickListener(
    private val binding: ActivityHomeBinding,
    private val activity: HomeActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        this.binding.musicToggleBtn.isSelected = !binding.musicToggleBtn.isSelected
        activity.viewModel.dataRepository.setNotificationsEnabled(
            this.binding.musicToggleBtn.isSelected
        )
        if (this.binding.musicToggleBtn.isSelected) {
            (activity.application as ZallenorApp)
                .registerMessageListener()
        } else {
            val app = activity.application as ZallenorApp
            app.mainHandler.postDelayed(app.initRunnable, 1000)
            app.lifecycleCallbacks.activityEvents.removeObserver(app.messageSource.value)
        }
        return
    }
}
