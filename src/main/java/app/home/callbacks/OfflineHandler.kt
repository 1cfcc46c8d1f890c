/*
 * When the flag is false, posts a DeviceBlockedToastRunner to the activity's UI thread; when it is
 * true, nothing happens.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity

class OfflineHandler(
    private val activity: HomeActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            activity.runOnUiThread(DeviceBlockedToastRunner(activity))
        }
    }
}
