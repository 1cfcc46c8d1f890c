/*
 * A modal listener: onShow shows the subscription expiry warning dialog on the home screen's
 * fragment manager. Dismissal does nothing.
 */
package app.home.callbacks

import app.fragment.util.ModalListener
import com.ralrorix.zallenor.ui.home.HomeActivity

class ModalDisplayCallback(private val activity: HomeActivity) : ModalListener {
    override fun onShow() {
        activity.subscriptionExpiryWarningDialog.show(activity.supportFragmentManager)
    }

    override fun onDismiss() {
        // no op
    }
}
