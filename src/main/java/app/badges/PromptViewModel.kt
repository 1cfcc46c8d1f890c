/*
 * Loads the user once at construction and turns it into a prompt modal model through one Rx chain,
 * whose result goes to PromptModalObserver and whose errors go to ErrorLogConsumer.
 */
package app.badges

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PromptViewModel(
    @JvmField val dataRepository: DataRepository
) : BaseViewModel() {

    @JvmField
    var triggerPurchaseAfterLogin = false

    /** Set once the user has loaded, before the subscription state is read. */
    @JvmField
    var isUserLoaded = false

    @JvmField
    val promptDialogLiveData = MutableLiveData<PromptModalModel>()

    init {
        // The fetch runs on the io scheduler and later steps on the main thread; onErrorReturn
        // sits before flatMap, so a failed fetch still reaches SubscriptionStatusMapper as a
        // recovered value.
        addDisposables(
            dataRepository.getUserSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserLoadedMapper(this))
                .onErrorReturn(SubscriptionErrorRecovery(this) as Function<Throwable, Any>)
                .flatMap(SubscriptionStatusMapper(this) as Function<Any, Single<PromptModalModel>>)
                .subscribe(
                    PromptModalObserver(this),
                    ErrorLogConsumer.INSTANCE
                )
        )
    }
}
