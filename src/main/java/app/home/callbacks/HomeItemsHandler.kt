/*
 * Receives the home items, replaces the home adapter's items with them sorted by
 * DisplayPositionComparator, and redraws the whole list. The adapter's list is cleared before the
 * sorted copy is added, so an empty input leaves the grid empty.
 */
package app.home.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import app.home.adapter.DisplayPositionComparator
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.zallenor.ui.home.HomeActivity

class HomeItemsHandler(
    private val activity: HomeActivity,
) : (List<HomeItem>) -> Unit {
    override fun invoke(list: List<HomeItem>) {
        val adapter = activity.homeClickListener
        adapter.items.clear()
        adapter.items.addAll(list.sortedWith(DisplayPositionComparator<HomeItem>()))
        adapter.notifyDataSetChanged()
        val layoutManager =
            activity.viewBinding.homeRv.layoutManager as GridLayoutManager
    }
}
