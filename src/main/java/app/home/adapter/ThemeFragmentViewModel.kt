/*
 * Mavericks view model that starts a theme request and a subscription request when it is created
 * and writes each result into the fragment state as an Async value. The theme request also sets
 * loading to true when it subscribes and back to false in doFinally, which runs after success,
 * error or disposal. Instances come from the companion, which passes initial state and
 * construction to a Dagger-backed factory.
 */
package app.home.adapter

import app.data.AppRepository
import app.di.mavericks.DaggerViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ralrorix.core.domain.model.Subscription
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ThemeFragmentViewModel @AssistedInject constructor(
  val repository: AppRepository,
  @Assisted initialState : ThemeFragmentState
): BaseMvRxViewModel<ThemeFragmentState>(initialState) {

  private val disposables by lazy { CompositeDisposable() }

  private var userNotSignedUp = false

  init {
    repository
      .fetchThemes()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { setState(SetLoadingTrueReducer) }
      .doFinally { setState(SetLoadingFalseReducer) }
      .doOnError {
        Timber.e(it)
      }
      .execute { copy(themesList = it) } // Using execute will automatically handle Loading and Fail state

    repository.fetchSubscription()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Subscription() }
      .map {
        // Records the sign-up flag as a side effect and passes the subscription through unchanged.
        userNotSignedUp = it.userNotSignedUp()
        it
      }
      .execute { copy(subscription = it) }
  }

  /** Loads the themes again; the screen asks for them on every start. */
  fun getChildTheme() {
    // Unlike the request in init, this refetch leaves the loading flag alone; only themesList
    // moves through Loading to Success or Fail.
    repository
      .fetchThemes()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .execute { copy(themesList = it) }
  }

  companion object : MavericksViewModelFactory<ThemeFragmentViewModel, ThemeFragmentState> {

    private val viewModelFactory =
      DaggerViewModelFactory<ThemeFragmentViewModel, ThemeFragmentState>(ThemeFragmentViewModel::class.java)

    override fun initialState(viewModelContext: ViewModelContext) = viewModelFactory.initialState(viewModelContext)

    override fun create(
      viewModelContext: ViewModelContext,
      state: ThemeFragmentState
    ) = viewModelFactory.create(viewModelContext, state)
  }
}
