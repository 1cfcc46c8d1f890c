/*
 * Shows the home activity's concurrent-users dialog when invoked, doing nothing if that dialog is
 * already showing.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity

class DialogShowAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        val dialog = this.activity.concurrentUsersDialog.value
        if (!dialog.isShowing) {
            val dialogToShow = this.activity.concurrentUsersDialog.value
            dialogToShow.show()
        }
    }
}
