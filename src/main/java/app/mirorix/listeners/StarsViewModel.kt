package app.mirorix.listeners

import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class StarsViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    var isUserSubscribed = false
    val promptDialogLiveData = MutableLiveData<PromptModalModel>()

    /**
     * The user is fetched on io and mapped on the main thread. onErrorReturn turns a load failure
     * into a value, so the flatMap step still runs.
     */
    init {
        addDisposables(
            dataRepository.getUserSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserLoadedMapper(this))
                .onErrorReturn(UserLoadErrorMapper(this))
                .flatMap(SubscriptionFlatMapper(this))
                .subscribe(PromptModelConsumer(this), ThrowableLogger)
        )
    }
}
