package app.completeword

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
import app.gameplay.checkAllSolved
import app.gameplay.openActivity
import app.gameplay.syncProgress
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.completeword.CompleteTheWordTask
import io.reactivex.disposables.Disposable

/**
 * Holds the step position and question list, and hands progress syncing and activity launching to
 * shared helpers.
 */
class CompleteWordViewModel(override val dataRepository: AppRepository) : BaseViewModel(),
    CompleteWordContract {
    private var stepIndex = 0
    private val selectedIndexLive = MutableLiveData(0)
    private var questions: List<CompleteTheWordTask> = emptyList()
    override val progressByItem: MutableLiveData<Map<Int, LoadState>> = MutableLiveData();
    override val selectedIndex: Int
        get() = selectedIndexLive.value ?: 0
    override val currentStep: Int
        get() = stepIndex
    override val questionCount: Int
        get() = questions.size
    override fun isAllSolved(): Boolean {
        return checkAllSolved()
    }

    override fun loadProgress(parentPath: String, progress: PhonicsHistoryNode, l: (Boolean) -> Unit): Disposable {
        // The disposable is tracked so the base model can dispose of it when the view model is
        // cleared.
        return syncProgress(parentPath, progress, l).also { trackDisposable(it) }
    }

    override fun launchActivity(activity: Activity): Disposable {
        // Tracked the same way, so the launch is cancelled along with the view model.
        return openActivity(activity).also { trackDisposable(it) }
    }

    /**
     * This is an empty implementation of the contract's callback.
     */
    override fun setProgressCallback(playerState: PlayerState) {

    }
}
