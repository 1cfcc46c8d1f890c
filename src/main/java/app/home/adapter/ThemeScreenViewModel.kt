/*
 * View model for the theme screen that, when created, subscribes to the repository's theme, child,
 * subscription and favorites streams and exposes the results through LiveData and plain fields.
 * Each result is observed on the main thread, so LiveData values are set directly. The first three
 * subscriptions are registered through addDisposables and the favorites chain through
 * trackDisposable.
 */
package app.home.adapter

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ThemeScreenViewModel @Inject constructor(
  private val dataRepository: AppRepository,
  val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {

  /**
   * Seeded synchronously from the repository's cart count (the stored avatar id) so observers have
   * a value before the child stream emits; each child emission reloads it.
   */
  val miroRixLiveData: MutableLiveData<Int> = MutableLiveData(dataRepository.getCartCount())
  val childLiveData: MutableLiveData<Child> = MutableLiveData()
  val subscriptionFetchLiveData: MutableLiveData<Boolean> = MutableLiveData()

  @JvmField var subscription: Subscription = Subscription()

  /** The repository, under the name the theme screen and its listeners read it by. */
  val repository: AppRepository get() = dataRepository

  private var hasFavorites: Boolean = false

  init {
    // The theme result is discarded; only errors are logged.
    addDisposables(
      dataRepository
        .fetchThemes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ }, { Timber.e(it, "error while getting new theme") }),
      dataRepository
        .fetchChild()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // Each child emission publishes the child, rereads the cart count into miroRixLiveData
          // and sends the child's miroRix to analytics.
          childLiveData.value = it
          miroRixLiveData.value = dataRepository.getCartCount()
          trackEventHelper.updateMiroRixAttribute(it.miroRix)
        }
        .subscribe({ }, { Timber.e(it, "error while tracking stars") }),

      dataRepository
        .fetchSubscription()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // On error, neither the flag nor the subscription changes, so the default Subscription
          // stays in place.
          subscriptionFetchLiveData.value = true
          subscription = it
        }, {
          Timber.e(it, "error while getting subscription")
        })
    )

    trackDisposable(
      dataRepository
        .fetchChild()
        .flatMap { dataRepository.observeFavoriteContentByChildId(it.parentId, it.id) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { hasFavorites = it.isNotEmpty() }
        .subscribe({ }, { Timber.e(it, "error while fetching child favorites") })
    )
  }

}
