package app.modal.question

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.RewardsEarned
import u.r.y_2

/**
 * Serves as a RewardsSource by exposing the repository and a rewards live data.
 */
class InteractiveQuestionViewModel(private val dataRepository: DataRepository) : BaseViewModel(),
    RewardsSource {


    /**
     * Starts empty, and nothing in this class posts to it.
     */
    private val questionLiveData: y_2<List<RewardsEarned>> = y_2()
    override fun repositoryCallBack(): DataRepository {
        return dataRepository
    }

    override fun liveData(): y_2<List<RewardsEarned>> {
        return questionLiveData
    }

}
