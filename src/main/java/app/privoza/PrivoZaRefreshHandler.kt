/*
 * Once a push has been handled, posts a ShowMenuRunnable for the activity to its main handler with
 * a 500 ms delay.
 */
package app.privoza

import app.push.PushListener
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity

class PrivoZaRefreshHandler(
        private val activity: PrivoZaActivity
) :  PushListener.PushHandledCallback{

    override fun onPushHandled() {
        activity.mainHandler.postDelayed(ShowMenuRunnable(activity), 500)
    }

}
