package app.tracing.ui

import androidx.lifecycle.MutableLiveData
import app.core.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Tracing

class TracingViewModel(private val dataRepository: DataRepository) : BaseViewModel(), RewardsSource {
    /**
     * Private backing store, exposed through getRewardsLiveData for RewardsSource.
     */
    private val rewards = MutableLiveData<List<RewardsEarned>>()

    var letterCase = "uppercase"
    var language = "english"
    var searchText = ""

    var activityType = "letter_tracing"
    var letterCaseLabel = "Uppercase"

    val selectedTracing = MutableLiveData<Tracing>()
    var currentTracing = MutableLiveData<Tracing>()

    val contents = MutableLiveData<List<Content>>()
    val tracings = MutableLiveData<List<Tracing>>()

    var isTracingViewLoaded = MutableLiveData<Any>()
    var subscription: Subscription? = null

    /**
     * Null when tracings is unset or no item's id equals the current tracing's next id.
     */
    fun findNextTracing(): Tracing? = tracings.value?.firstOrNull {
            it.id == currentTracing.value?.next?.id
        }

    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> get() = rewards

    override val repository: DataRepository get() = dataRepository

}
