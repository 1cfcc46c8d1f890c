/*
 * Exposes badge screen state as LiveData fields and merges three of them into one mediator. At
 * construction it subscribes to the repository's active-child and badge-description-variant
 * streams, delivers results on the main thread to consumers that receive this view model, and
 * hands each subscription to trackDisposable.
 */
package app.badges

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.badges.BadgeCategory
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.domain.model.badges.UserRewards
import io.reactivex.android.schedulers.AndroidSchedulers

class BadgesViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Starts as an empty list, so it already holds a value when the mediator adds it as a source,
     * while the other fields start unset.
     */
    @JvmField
    val userRewardsLiveData = MutableLiveData<List<UserRewards>>(listOf())
    @JvmField
    val rewardLiveData = MutableLiveData<List<Reward>>()
    @JvmField
    val badgeCategoryLiveData = MutableLiveData<List<BadgeCategory>>()
    @JvmField
    val childLiveData = MutableLiveData<Child>()
    @JvmField
    val badgesDescriptionLiveData = MutableLiveData<BadgesDescriptionDialogModel>()

    // Re-evaluated whenever categories, user rewards or rewards change
    val combinedLiveData: MediatorLiveData<Any> by lazy {
        // Built on first access, so the three sources are attached only once something reads
        // combinedLiveData; each observer receives both this view model and the mediator.
        MediatorLiveData<Any>().also { mediator ->
            mediator.addSource(badgeCategoryLiveData, BadgesSourceObserver(this, mediator))
            mediator.addSource(userRewardsLiveData, UserRewardsSourceObserver(this, mediator))
            mediator.addSource(rewardLiveData, AllRewardsSourceObserver(this, mediator))
        }
    }

    init {
        dataRepository
            .getActiveChildObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BadgesChildConsumer(this),
                ChildTrackingErrorLogger.instance
            ).trackDisposable()

        dataRepository.getBadgeDescriptionModalVariant()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BadgeDescriptionModelConsumer(this),
                BadgesDescriptionErrorLogger.instance
            )
            .trackDisposable()
    }
}
