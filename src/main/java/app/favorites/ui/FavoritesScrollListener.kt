/*
 * Pages through favorites as the list scrolls to its end, using paging state read from the
 * fragment's FavoritesViewModel. More pages exist while nextToken is non-null, and isLoading
 * mirrors isDataLoading. loadNextPage takes the first child's id, or a single space if there is
 * none, together with the Firebase uid, or a space if there is none. It then fetches a page,
 * holding isDataLoading true while subscribed, and hands the subscription to disposeOnClear.
 */
package app.favorites.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrorix.zallenor.ui.home.favorite.FavoritesFragment
import app.fragment.util.ScrollEndListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FavoritesScrollListener(private val fragment: FavoritesFragment, layoutManager: LinearLayoutManager) : ScrollEndListener(layoutManager) {
    override fun hasMorePages(): Boolean = FavoritesFragment.viewModelOf(fragment).nextToken != null

    override fun isLoading(): Boolean = FavoritesFragment.viewModelOf(fragment).isDataLoading

    override fun loadNextPage() {

        val viewModel = FavoritesFragment.viewModelOf(fragment)
        // A null token means there are no more pages, so nothing is fetched.
        val pageToLoad: Int = viewModel.nextToken
                ?: return
        // -99 means the page count has not been computed yet
        if (pageToLoad == -99) {
            return
        }
        // The page passed is nextToken as read when each child list arrives. doOnNext then
        // advances it by one. For example, token 3 fetches page 3 and leaves 4 for the next
        // emission. retry(3) resubscribes the whole chain, setting the loading flag again.
        viewModel.repository.getChildListObservable()
                .map { children -> children.firstOrNull()?.id ?: " " }
                .flatMapSingle { selectedChildId -> viewModel.repository.fetchFavoritesList(Firebase.auth.uid ?: " ", selectedChildId, viewModel.nextToken) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.isDataLoading = true }.doFinally { viewModel.isDataLoading = false }
                .doOnNext { viewModel.nextToken = viewModel.nextToken?.plus(1) }
                .retry(3)
                .subscribe({
                }, {
                    // Errors reach this handler only after the three retries are used up, and they
                    // are logged and dropped.
                    Timber.e(it, "error while updatingProgress")
                })
                .also { with(viewModel) { it.disposeOnClear() } }
    }

}
