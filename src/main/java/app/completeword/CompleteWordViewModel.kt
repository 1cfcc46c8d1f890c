/*
 * Holds the complete-the-word game state behind CompleteWordContract: the task list, the index of
 * the task on screen, an attempt counter and per-page load states. The on-screen index lives in
 * one LiveData, exposed as both currentIndex and selectedIndex, so a write through either reaches
 * the screen's observers. Completion checks, progress saving and activity loading are handed to
 * imported extension functions, and each Disposable they return is passed to trackDisposable
 * before it is returned.
 */
package app.completeword

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
import app.ui.extensions.isAtLastPage as checkAllSolved
import app.ui.extensions.updateDailyChallengeProgress as openActivity
import app.ui.extensions.updateProgress as syncProgress
import app.viewmodel.BaseViewModel
import app.resource.GameResourceModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.completeword.CompleteTheWordTask
import io.reactivex.disposables.Disposable

class CompleteWordViewModel(override val dataRepository: AppRepository) : BaseViewModel(),
    CompleteWordContract {
    private var stepIndex = 0
    private val selectedIndexLive = MutableLiveData(0)
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    override var loadState: LoadState = LoadState.NOT_LOADED
    override val sceneResources: MutableLiveData<List<Map<String, GameResourceModel>>> = MutableLiveData(emptyList())
    @JvmField var questions: List<CompleteTheWordTask> = emptyList()
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>> = MutableLiveData();
    /**
     * A null LiveData value reads as 0; the setter uses setValue, so it must be called on the main
     * thread.
     */
    override var currentIndex: Int
        get() = selectedIndexLive.value ?: 0
        set(value) {
            selectedIndexLive.value = value
        }

    /** The index of the task on screen, which the screen observes; one past the last once every task is done. */
    @JvmField val selectedIndex: MutableLiveData<Int> = selectedIndexLive
    /**
     * attemptCount is only a view of stepIndex and, unlike currentIndex, is not observable.
     */
    override var attemptCount: Int
        get() = stepIndex
        set(value) {
            stepIndex = value
        }
    /**
     * pageCount always equals the number of questions, and writes to it are ignored.
     */
    override var pageCount: Int
        get() = questions.size
        set(value) {}
    override fun isGameCompleted(): Boolean {
        return checkAllSolved()
    }

    override fun saveProgress(parentPath: String, progress: PhonicsHistoryNode, l: ((Boolean) -> Unit)?): Disposable {
        // also hands back the same Disposable after registering it, so the caller can still
        // dispose it early.
        return syncProgress(parentPath, progress, l).also { trackDisposable(it) }
    }

    override fun loadActivity(activity: Activity): Disposable {
        return openActivity(activity).also { trackDisposable(it) }
    }

    fun setProgressCallback(playerState: PlayerState) {

    }
}
