/*
 * Starts the storefront home page screen from the home activity when invoked, building the intent
 * with IntentFactory.
 */
package app.home.callbacks

import app.fragment.util.IntentFactory
import com.ralrorix.zallenor.ui.home.HomeActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class ShopifyHomeLauncher(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        val activity = this.activity
        activity.startActivity(IntentFactory.createIntent(activity, ShopifyHomePageActivity::class.java))
    }
}
