/*
 * Hands a non-null list of home items to a new HomeItemsHandler for the activity. A null value is
 * ignored and leaves the grid as it is.
 */
package shared.kids.app.ui.home

import androidx.lifecycle.Observer
import app.home.callbacks.HomeItemsHandler
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * Shows the loaded home sections in the home grid.
 */
class HomeSectionsObserver(private val activity: HomeActivity) : Observer<List<HomeItem>> {
    override fun onChanged(value: List<HomeItem>?) {
        value?.let(HomeItemsHandler(activity))
    }
}
