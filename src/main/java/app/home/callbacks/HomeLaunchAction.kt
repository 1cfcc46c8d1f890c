/*
 * Starts the screen that IntentFactory resolves for the destination imported as IntentDestination.
 * The intent carries sourceId "home_screen" and is launched from the home activity.
 */
package app.home.callbacks

import app.fragment.util.ShopActivityAddress as IntentDestination
import app.fragment.util.IntentFactory
import com.ralrorix.zallenor.ui.home.HomeActivity

class HomeLaunchAction(
    private val activity: HomeActivity,
) : () -> Unit{

    override fun invoke() {
        with(IntentFactory.intentFor(IntentDestination).apply { putExtra("sourceId", "home_screen") }) {
            activity.startActivity(this)
        }
    }
}
