/*
 * Passes a Throwable's message, which may be null, to the activity's showMessage each time an
 * error arrives.
 */
package shared.kids.app.ui.home

import app.animation.showMessage
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * Shows the message of an error that the home screen's view model reports.
 */
class ErrorEventHandler(private val activity: HomeActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.showMessage(error.message)
    }
}
