/*
 * Only logs, at debug level through Timber, the activity and whether any loaded section has the id
 * shop. It changes no state and opens nothing.
 */
package shared.kids.app.ui.home

import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.zallenor.ui.home.HomeActivity
import timber.log.Timber

/**
 * Takes each new set of home sections off the shop link as it loads; the shop itself opens only on
 * a tap on the shop card (see [ShopLinkObserver]).
 */
class ShopLinkEventHandler(private val activity: HomeActivity) : (List<HomeItem>) -> Unit {
    override fun invoke(sections: List<HomeItem>) {
        Timber.d("home sections loaded on %s, shop card: %s", activity, sections.any { it.id == "shop" })
    }
}
