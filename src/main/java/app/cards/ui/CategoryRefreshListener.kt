/*
 * Handles pull-to-refresh on the category screen by queuing a CategoryRefreshTask on the
 * fragment's fetcher executor, so the refresh runs off the UI thread after any pending category
 * fetch.
 */
package app.cards.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import logger.SdkLogger
import com.moengage.cards.ui.CategoryFragment

internal class CategoryRefreshListener(private val categoryFragment: CategoryFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        SdkLogger.verbose("${categoryFragment.logTag()} initViews() : Refresh Requested.")
        val fetcher = categoryFragment.fetcher()
        SdkLogger.verbose("${fetcher.tag} refreshCardsIfRequired() : Will refresh cards if required.")
        fetcher.executor.submit(CategoryRefreshTask(fetcher))
    }
}
