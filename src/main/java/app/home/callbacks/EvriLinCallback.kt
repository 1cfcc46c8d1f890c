/*
 * A modal listener that, when shown, shows the activity's evriLinModal value on its fragment
 * manager. Dismissing does nothing.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity
import app.fragment.util.ModalListener

class EvriLinCallback(private val activity: HomeActivity) : ModalListener {
    override fun onShow() {
        activity.evriLinModal.value.show(activity.supportFragmentManager)
    }
    override fun onDismiss() { }
}
