/*
 * Meets the RewardsSource contract by exposing this view model's own rewards LiveData and its
 * injected repository.
 */
package app.detail.listeners

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.RewardsEarned
import androidx.lifecycle.MutableLiveData

class RewardsViewModel(private val dataRepository: DataRepository) : BaseViewModel(),
    RewardsSource {
    val rewardsEarned: MutableLiveData<List<RewardsEarned>> =
        MutableLiveData<List<RewardsEarned>>()

    /**
     * Returns the same instance as rewardsEarned, so a value posted through either reaches
     * observers of both.
     */
    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>>
        get() = rewardsEarned

    override val repository: DataRepository
        get() = dataRepository
}
