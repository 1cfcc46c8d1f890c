package app.modal.question

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.RewardsEarned
import androidx.lifecycle.MutableLiveData

/**
 * Serves as a RewardsSource by exposing the repository and a rewards live data.
 */
class InteractiveQuestionViewModel(private val dataRepository: DataRepository) : BaseViewModel(),
    RewardsSource {


    /**
     * Starts empty, and nothing in this class posts to it.
     */
    private val questionLiveData: MutableLiveData<List<RewardsEarned>> = MutableLiveData()
    override val repository: DataRepository get() {
        return dataRepository
    }

    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> get() {
        return questionLiveData
    }

}
