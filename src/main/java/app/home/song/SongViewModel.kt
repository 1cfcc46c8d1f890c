/*
 * View model for the song screen. It holds the avatar count, child, subscription and favorites
 * flag, and the constructor starts the repository streams that feed them. The album, child and
 * subscription streams are registered through addDisposable, and the child-to-favorites chain
 * through trackDisposable. All results are observed on the main thread. getAvatar rereads the cart
 * count into avatar.
 */
package app.home.song

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsTracker
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class SongViewModel(
    @JvmField val dataRepository: AppRepository,
    @JvmField val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {
    @JvmField var hasFavorites: Boolean = false
    /**
     * Seeded with the cart count at construction, so observers get a value before any refresh.
     */
    @JvmField val avatar: MutableLiveData<Int> = MutableLiveData(dataRepository.getCartCount())
    @JvmField val childLiveData: MutableLiveData<Child> = MutableLiveData()
    /**
     * Non-null from the start, so NotSignedUpSubscriptionFilter reads it without a null check.
     */
    @JvmField var subscription: Subscription = Subscription()
    @JvmField val subscriptionFetch: MutableLiveData<Boolean> = MutableLiveData()

    init {
        addDisposable(
            this.dataRepository.fetchAlbums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListIgnoringConsumer.INSTANCE, NewAlbumsErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()),
            this.dataRepository.fetchChild().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ChildStarsConsumer(this))
                .subscribe(ChildNoOpConsumer.INSTANCE, StarsTrackingErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()),
            this.dataRepository.fetchSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscriptionUpdateConsumer(this), SubscriptionErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
        // flatMap starts a favorites lookup for each child the repository emits, and merges the
        // results.
        trackDisposable(
            this.dataRepository.fetchChild()
                .flatMap(ChildFavoritesLookup(this) as io.reactivex.functions.Function<Child, io.reactivex.Observable<Any>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ListPresenceConsumer(this))
                .subscribe(FavoritesPresenceConsumer(this), ChildFavoritesErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        )
    }

    fun getAvatar() {
        // The count is read on the calling thread, and setting a LiveData value this way must
        // happen on the main thread.
        avatar.value = dataRepository.getCartCount()
    }

    /** Reloads the count shown as the avatar, as the screen asks for it on resume and on the avatar dialog's dismissal. */
    fun refreshChild() = getAvatar()

    /** True when the stored subscription turns from not signed up to signed up. */
    fun getSubscription(): LiveData<Boolean> =
        Transformations.map(dataRepository.getSubscriptionLive(), NotSignedUpSubscriptionFilter(this))
}
