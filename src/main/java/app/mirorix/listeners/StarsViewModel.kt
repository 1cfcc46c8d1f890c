package app.mirorix.listeners

import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import io.reactivex.Single
import io.reactivex.functions.Function

class StarsViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    @JvmField
    var isUserSubscribed = false
    val promptDialogLiveData = MutableLiveData<PromptModalModel>()

    /** The repository, for the Java steps of the prompt chain. */
    @JvmField
    val repository: DataRepository = dataRepository

    /** The prompt to show, as the chain's consumer sets it. */
    @JvmField
    val promptModal: MutableLiveData<PromptModalModel> = promptDialogLiveData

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
                .onErrorReturn(UserLoadErrorMapper(this) as Function<Throwable, Any>)
                .flatMap(SubscriptionFlatMapper(this) as Function<Any, Single<PromptModalModel>>)
                .subscribe(PromptModelConsumer(this), ThrowableLogger.INSTANCE)
        )
    }

    /** The prompt to show, as the modal observes it. */
    val promptData: LiveData<PromptModalModel>
        get() = promptDialogLiveData

    /** Whether a user is signed in, as the modal reads it. */
    val isSubscribed: Boolean
        get() = isUserSubscribed

    /** The sign-in text is hidden from a user who is signed in already. */
    val signinTextHidden: Boolean
        get() = isUserSubscribed
}
