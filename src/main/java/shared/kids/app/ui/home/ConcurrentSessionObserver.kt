/*
 * Observer of a Boolean flag in which only true opens the device-choice dialog through
 * DialogShowAction. False and null do nothing, and each true emission shows the dialog again.
 */
package shared.kids.app.ui.home

import androidx.lifecycle.Observer
import app.home.callbacks.DialogShowAction
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * When more devices use the account than the subscription allows, asks which device to keep using.
 */
class ConcurrentSessionObserver(private val activity: HomeActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            DialogShowAction(activity).invoke()
        }
    }
}
