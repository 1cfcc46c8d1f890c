/*
 * Opens the home screen's navigation drawer from the start edge when invoked, and returns early if
 * the drawer on that edge is already open.
 */
package app.home.callbacks

import androidx.core.view.GravityCompat
import com.ralrorix.zallenor.ui.home.HomeActivity

class DrawerOpenAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        val activity = this.activity
        val drawerLayout = activity.viewBinding.homeDrawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            return
        }
        activity.viewBinding.homeDrawerLayout.openDrawer(GravityCompat.START)
    }
}
