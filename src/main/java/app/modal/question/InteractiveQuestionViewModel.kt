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
    override fun repositoryCallBack(): DataRepository {
        return dataRepository
    }

    override fun liveData(): MutableLiveData<List<RewardsEarned>> {
        return questionLiveData
    }

}
