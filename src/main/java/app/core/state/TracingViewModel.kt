/*
 * Base Mavericks view model for tracing screens that saves progress through the repository and
 * keeps the save subscription until the view model is cleared.
 */
package app.core.state

import app.data.DataRepository
import com.ralrorix.core.domain.model.PhonicsHistoryNode

abstract class TracingViewModel<S : com.airbnb.mvrx.MavericksState>(internal val dataRepository: DataRepository,
                                              private val initialState: S) : com.airbnb.mvrx.BaseMvRxViewModel<S>(initialState) {


    /**
     * Saves the progress node under the parent path; the optional callback is passed only to the
     * error path.
     */
    fun updateProgress(parentPath: String, progress: PhonicsHistoryNode, onFinishCallBack: ((success: Boolean) -> Unit)? = null) {
        timber.log.Timber.d("TracingViewModel#updateProgress(): $progress")
        val saveProgress =  dataRepository.markPercentageCompleted(parentPath, progress)
            .doOnError(FailureCallbackConsumer(onFinishCallBack))
            .subscribe(EmptyAction.INSTANCE, ProgressErrorConsumer.INSTANCE)
        // Ties the subscription to this view model, so a save still running is disposed when the
        // view model is cleared.
        saveProgress.disposeOnClear()
    }
}
