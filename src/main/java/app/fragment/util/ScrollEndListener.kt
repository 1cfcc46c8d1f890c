/*
 * Triggers paging for a RecyclerView list. On each scroll toward the end, it checks that no load
 * is running and that more pages exist. It then asks the subclass to load the next page once the
 * end is within three items.
 */
package app.fragment.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollEndListener(private val layoutManager: LinearLayoutManager) :
  RecyclerView.OnScrollListener() {
  private val orientation = layoutManager.orientation
  private val threshold: Int = 3

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
    Unit

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (isLoading()) return

    if (!hasMorePages()) return

    if (orientation == RecyclerView.HORIZONTAL && dx < 0) return
    // A backward vertical scroll is skipped whatever the orientation.
    if (dy < 0) return

    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    // With 10 items visible from position 88 of 100, 98 >= 97 triggers a load.
    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    // Load the next page once the end of the list is within the threshold.
    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - threshold && !isLoading()) {
      loadNextPage()
    }
  }

  abstract fun loadNextPage()
  abstract fun isLoading(): Boolean
  abstract fun hasMorePages(): Boolean
}
