package app.badges

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PromptViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    var triggerPurchaseAfterLogin = false

    val promptDialogLiveData = MutableLiveData<PromptModalModel>()

    init {
        // onErrorReturn sits before flatMap, so a failed user load is replaced and still passes
        // through the status mapping. Errors raised inside flatMap skip that recovery and reach
        // ErrorLogConsumer. The map step runs on the main thread because it follows observeOn.
        addDisposables(
            dataRepository.getUserSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserLoadedMapper(this))
                .onErrorReturn(SubscriptionErrorRecovery(this))
                .flatMap(SubscriptionStatusMapper(this))
                .subscribe(
                    PromptModalObserver(this),
                    ErrorLogConsumer
                )
        )
    }
}
