/*
 * A modal listener that shows the activity's force update dialog if one is set. When none is set,
 * and on dismiss, nothing happens.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity
import app.fragment.util.ModalListener

class ForceUpdateCallback(private val activity: HomeActivity) : ModalListener {
    override fun onShow() {
        activity.forceUpdateDialog?.show(activity.supportFragmentManager)
    }
    override fun onDismiss() { }
}
