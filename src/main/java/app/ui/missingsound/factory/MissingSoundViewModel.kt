package app.ui.missingsound.factory

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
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

    // Both requests are tracked so they are disposed together with the view model
    override fun saveProgress(parentPath: String, progress: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?): Disposable =
        super.saveProgress(parentPath, progress, callback).also { it.trackIn() }

    override fun loadActivity(activity: Activity): Disposable = super.loadActivity(activity).also { it.trackIn() }
}
