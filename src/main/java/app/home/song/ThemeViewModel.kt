/*
 * Holds the song screen's state in Mavericks. On creation it starts three repository loads, for
 * albums, themes and subscription. Each runs on the io scheduler and is observed on the main
 * thread. Each is fed through execute to a reducer, which stores the Async value (Loading, then
 * Success or Fail) in albumList, themesList or subscription. fetchChildFavorites keeps at most one
 * favourites lookup in a lazily created CompositeDisposable and replaces the previous one on each
 * call. onCleared disposes that composite only if it was ever created. The companion factory
 * forwards creation and initial state to a Dagger-backed delegate.
 */
package app.home.song

import app.data.AppRepository
import app.di.mavericks.DaggerViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ThemeViewModel(
  @JvmField val repository: AppRepository,
  initialState: SongFragmentState
) : BaseMvRxViewModel<SongFragmentState>(initialState) {

  /**
   * Created on first use; only favourites lookups go in here, since the init streams are managed
   * by execute.
   */
  private val disposables: Lazy<CompositeDisposable> = lazy(DisposableFactory)

  /**
   * Latest favourites lookup, kept so the next call can take it out of the composite.
   */
  private var favoritesDisposable: Disposable? = null

  init {
    // The doOnSubscribe and doFinally hooks call back into this view model when the stream starts
    // and when it terminates or is disposed.
    val albums = repository.fetchAlbums()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(ReloadOnEventConsumer(this))
      .doFinally(ReloadOnStopRunnable(this))
      .doOnError(DebugErrorLogConsumer.INSTANCE)
    // execute calls the reducer with Loading when the stream is subscribed, then with
    // Success(list) or Fail(error).
    albums.execute(AlbumsReducer::reduce)

    val themes = repository.fetchThemes()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(ReloadOnSuccessConsumer(this))
      .doFinally(ReloadOnRunRunnable(this))
      .doOnError(DebugThrowableLogConsumer.INSTANCE)
    themes.execute(ThemesReducer::reduce)

    // onErrorReturn comes before map, so a fetch error becomes a Subscription that still passes
    // through SubscriptionNotSignedUpFunction and reaches state as Success.
    val subscription = repository.fetchSubscription()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn(ErrorMessageFunction.INSTANCE as io.reactivex.functions.Function<Throwable, Subscription>)
      .map(SubscriptionNotSignedUpFunction(this) as io.reactivex.functions.Function<Subscription, Subscription>)
    subscription.execute(SubscriptionReducer::reduce)
  }

  /**
   * Looks up the active child's favourite songs again (the screen calls it on each start); the
   * result is only checked, the lookup errors are logged.
   */
  fun fetchChildFavorites() {
    // CompositeDisposable.remove also disposes what it removes, so the previous lookup is
    // cancelled before a new one starts.
    favoritesDisposable?.let { disposables.value.remove(it) }
    // The four-argument subscribe takes handlers for onNext, onError, onComplete and onSubscribe,
    // in that order.
    val favorites = repository.fetchChild()
      .flatMap(ChildFavoritesFunction(this) as io.reactivex.functions.Function<Any, io.reactivex.Observable<Any>>)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(EmptyListConsumer(this), ChildFavoritesDebugErrorLogger.INSTANCE, EmptyRunnable(this), NoOpStarsConsumer(this))
    favoritesDisposable = favorites
    // Reading disposables.value creates the composite on the first call.
    disposables.value.add(favorites)
  }

  override fun onCleared() {
    super.onCleared()
    // Checking isInitialized avoids creating a composite only to dispose it.
    if (disposables.isInitialized()) disposables.value.dispose()
  }

  /**
   * Mavericks uses this companion to build the view model; both overrides forward to the delegate.
   */
  companion object ThemeViewModelFactory : MavericksViewModelFactory<ThemeViewModel, SongFragmentState> {
    private val delegate = DaggerViewModelFactory<ThemeViewModel, SongFragmentState>(
      ThemeViewModel::class.java
    )

    const val DEFAULT_INDEX = 0

    override fun create(
      viewModelContext: ViewModelContext,
      state: SongFragmentState
    ): ThemeViewModel = delegate.create(viewModelContext, state)

    /**
     * Returns the delegate's state unchanged, including null.
     */
    override fun initialState(viewModelContext: ViewModelContext): SongFragmentState? {
      val state = delegate.initialState(viewModelContext)

      return state
    }
  }

  /**
   * Supplies the composite to lazy().
   */
  object DisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
  }

  /**
   * Each reducer replaces only its own Async field, so the three loads never overwrite one
   * another's results.
   */
  object AlbumsReducer {
    fun reduce(
      state: SongFragmentState,
      albumsValue: Async<List<Album>>
    ): SongFragmentState = state.copy(albumList = albumsValue)
  }

  object ThemesReducer {
    fun reduce(
      state: SongFragmentState,
      themeValue: Async<List<Theme>>
    ): SongFragmentState = state.copy(themesList = themeValue)
  }

  object SubscriptionReducer {
    fun reduce(state: SongFragmentState, subscription: Async<Subscription>): SongFragmentState {
      return state.copy(subscription = subscription)
    }
  }
}
