/*
 * Tracks whether the repository's active child has video and audio favourites, and exposes a count
 * through starsLiveData. The constructor subscribes to the active-child stream three times. One
 * passes each child to ChildStarsRecorder on the main thread. The other two switch to that child's
 * favourite streams, subscribed on io and delivered on main, where they set the two boolean flags.
 * Until those streams emit, both flags stay false.
 */
package app.favorites.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.FavouriteCardsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel constructor(
    @JvmField val dataRepository: DataRepository
) : BaseViewModel() {

    @JvmField var hasVideoFavorites: Boolean = false
    @JvmField var hasAudioFavorites: Boolean = false
    @JvmField val favouriteCardsLiveData = MutableLiveData<List<FavouriteCardsItem>>()
    val starsLiveData: MutableLiveData<Int> = MutableLiveData(dataRepository.getCartCount())
    @JvmField val childLiveData = MutableLiveData<Child>()

    init {
        addDisposables(dataRepository.getActiveChildObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ChildStarsRecorder(this))
            .subscribe({ }, StarsTrackingErrorLogger.instance)
        )
        // Video tracking starts here; calling observeVideoFavorites again adds another
        // subscription alongside this one.
        observeVideoFavorites()
        // switchMap drops the previous child's favourites stream, so only the active child's
        // emissions update hasAudioFavorites.
        val disposable = dataRepository.getActiveChildObservable()
            .switchMap { dataRepository.observeFavoriteSongByChildId(it.parentId, it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasAudioFavorites = it.isNotEmpty() }
            .subscribe({ hasAudioFavorites = it.isNotEmpty() }, FavouritesErrorLogger.instance)
        trackDisposable(disposable)
    }

    fun observeVideoFavorites() {
        val disposable = dataRepository.getActiveChildObservable()
            .switchMap { dataRepository.observeFavoriteContentByChildId(it.parentId, it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasVideoFavorites = it.isNotEmpty() }
            .subscribe(
                { },
                ChildFavouritesFetchErrorLogger.instance
            )
        trackDisposable(disposable)
    }

    /** Reads the count again (it starts from the repository's), once it may have changed. */
    fun getAvatar() {
        // This uses setValue, so call it on the main thread; e.g. if the count went from 3 to 4
        // since construction, observers now get 4.
        starsLiveData.value = dataRepository.getCartCount()
    }
}
