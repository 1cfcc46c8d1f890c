/*
 * Rewards source backed by BaseViewModel, which must supply addDisposable, since this class does
 * not declare it.
 */
package app.modal.rewards

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.RewardsEarned

class RewardsViewModel(override val repository: DataRepository) : BaseViewModel(), RewardsSource {
    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> = MutableLiveData()
}
