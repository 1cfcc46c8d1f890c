package app.referral

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.core.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the referral reward configuration once at creation; user is never set in this class.
 */
class ReferralViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    @JvmField
    val user: MutableLiveData<User> = MutableLiveData()

    val rewardConfigLiveData: MutableLiveData<ReferralRewardConfiguration> = MutableLiveData()

    /** The same holder under the name the Java steps post to. */
    @JvmField
    val rewardConfiguration: MutableLiveData<ReferralRewardConfiguration> = rewardConfigLiveData

    init {
        // This subscription is not registered with addDisposable, so it outlives the view model if
        // the fetch is still running.
        dataRepository.fetchReferralConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rewardConfigLiveData.postValue(it) }, { Timber.e(it) })
    }

    /**
     * Loads the user's settings again, and with them the reward configuration, so the screen shows
     * what is current after a share or the subscription modal.
     */
    fun getUserPersonalSetting() {
        addDisposable(
            dataRepository.getUserSingle()
                .flatMap { current -> dataRepository.fetchReferralConfig().doOnSuccess { user.postValue(current) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rewardConfigLiveData.postValue(it) }, { Timber.e(it) })
        )
    }
}
