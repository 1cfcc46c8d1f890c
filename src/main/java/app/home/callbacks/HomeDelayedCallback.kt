/*
 * After a push is handled, posts HomeActivityUiPoster to the home screen's main handler to run 500
 * ms later.
 */
package app.home.callbacks

import app.push.PushListener
import com.ralrorix.zallenor.ui.home.HomeActivity

class HomeDelayedCallback(private val activity: HomeActivity) : PushListener.PushHandledCallback {
    override fun onPushHandled() {
        activity.mainHandler.value.postDelayed(
            HomeActivityUiPoster(activity),
            500
        )
    }
}
