/*
 * Observer added after a shop-card tap. The first event whose content is non-null removes this
 * observer from the view model's shopLink and passes the sections to a new ShopCardDisplayer, so
 * one tap opens the shop at most once.
 */
package shared.kids.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.event.Event
import app.home.callbacks.ShopCardDisplayer
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * Observes the shop link after a tap on the shop card: opens the shop for the home sections that
 * are loaded (behind the parent check when the card asks for it), once, then stops observing.
 */
class ShopLinkObserver(private val activity: HomeActivity) : Observer<Event<List<HomeItem>>> {
    override fun onChanged(value: Event<List<HomeItem>>?) {
        // A null event or null content returns early, and the observer stays registered for the
        // next value.
        val sections = value?.content ?: return
        (activity.viewModel.shopLink as LiveData<Event<List<HomeItem>>>).removeObserver(this)
        ShopCardDisplayer(activity).onChanged(sections)
    }
}
