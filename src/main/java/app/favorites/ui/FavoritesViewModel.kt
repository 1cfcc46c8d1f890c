/*
 * Loads the active child's favorite content on creation and stores each result in favoriteList
 * through execute. The companion provides the view-model factory through DaggerViewModelFactory.
 * nextToken is computed once from the first list's size. After that, FavoritesScrollListener
 * advances it and reads isDataLoading to avoid overlapping fetches.
 */
package app.favorites.ui

import app.data.AppRepository
import app.di.mavericks.DaggerViewModelFactory
import app.util.AppConstants
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

class FavoritesViewModel(  @JvmField val repository: AppRepository,  initialState: FavoritesState) : BaseMvRxViewModel<FavoritesState>(initialState) {

    companion object : MavericksViewModelFactory<FavoritesViewModel, FavoritesState> by DaggerViewModelFactory(FavoritesViewModel::class.java)

    @JvmField var isDataLoading = false
    // -99 means the page count has not been computed yet
    @JvmField var nextToken: Int? = -99

    init {

        // The loading-state hooks sit above retry(5), so every failure sets loading false and each
        // resubscription sets it true again.
        val connection = repository.getActiveChildSingle()
                .flatMapObservable { child -> repository.observeFavoriteContentByChildId(child.parentId, child.id) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .doOnNext {
                    if (nextToken == -99) {
                        // With a page size of 10, 25 items give ceil(2.5) + 1 = 4, and 0 items
                        // give 1. The division is done in floating point, so a partly filled page
                        // still counts.
                        val tokenSize: Double = it.size.toDouble() / AppConstants.DEFAULT_PAGE_SIZE
                        nextToken = ceil(tokenSize).toInt() + 1
                    }
                }
                .doOnSubscribe { setState(SetLoadingTrueLambda) }
                .doFinally { setState(SetLoadingFalseLambda) }
                .doOnError {
                    setState(SetLoadingFalseOnErrorLambda)
                }
                .retry(5)

        connection.execute(InitialFavoritesStateLambda)
    }
}
