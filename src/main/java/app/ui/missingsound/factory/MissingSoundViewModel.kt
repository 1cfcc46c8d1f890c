package app.ui.missingsound.factory

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
import app.resource.GameResourceModel
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import io.reactivex.disposables.Disposable

class MissingSoundViewModel(dataRepository: AppRepository) : BaseViewModel(), CompleteWordContract {
    /**
     * Index and attempt count are per view model, so they reset when it is recreated.
     */
    override var currentIndex: Int = 0
    override var attemptCount: Int = 0
    override val dataRepository: AppRepository = dataRepository
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    override lateinit var loadState: LoadState

    /** One question per activity; it loads no page resources of its own. */
    override var pageCount: Int = 1
    override val sceneResources: MutableLiveData<List<Map<String, GameResourceModel>>> = MutableLiveData(emptyList())
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>> = MutableLiveData(mutableMapOf())

    /** 1 once the missing sound was found (the drag listener sets it). */
    @JvmField var correctCount: Int = 0

    /** Tries at the question: the question itself, and one more for each wrong drop. */
    @JvmField var totalCount: Int = 1

    override fun getCorrectCount(): Int = correctCount
    override fun getTotalCount(): Int = totalCount
    override fun isGameCompleted(): Boolean = correctCount >= pageCount

    // Both requests are tracked so they are disposed together with the view model
    override fun saveProgress(parentPath: String, progress: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?): Disposable =
        super.saveProgress(parentPath, progress, callback).also { it.trackIn() }

    override fun loadActivity(activity: Activity): Disposable = super.loadActivity(activity).also { it.trackIn() }
}
