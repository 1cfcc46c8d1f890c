/*
 * Gives half cards one grid span and every other home item two, based on the view model's current
 * home items.
 */
package app.home.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.ralrorix.zallenor.ui.home.HomeActivity

class HomeSpanSizeLookup(
    private val activity: HomeActivity,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val homeItems = activity.viewModel.homeItemsLiveData.value
        // A null list or a null item falls through to 2, a full-width row.
        return if (homeItems?.get(position)?.isHalfCard == true) 1 else 2
    }
}
