package app.modal.question

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.RewardsEarned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.ralrorix.core.domain.model.InteractiveQuestion
import io.reactivex.schedulers.Schedulers

/**
 * Serves as a RewardsSource by exposing the repository and a rewards live data.
 */
class InteractiveQuestionViewModel(@JvmField val dataRepository: DataRepository) : BaseViewModel(),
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

    /** The question stored under [id] (the text the video player passes), as it loads. */
    fun getQuestion(id: String): LiveData<InteractiveQuestion> = dataRepository.fetchInteractiveQuestion(id)

    /** Adds the star of a correct answer to the active child. */
    fun incrementStars() {
        addDisposable(
            dataRepository.claimReward(1)
                .subscribeOn(Schedulers.io())
                .subscribe({ StarsIncrementConsumer.INSTANCE.accept(it) }, { QuestionStarsErrorLogger.INSTANCE.accept(it) })
        )
    }
}
