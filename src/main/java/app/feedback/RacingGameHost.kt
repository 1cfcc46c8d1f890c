/*
 * Extends the page-by-page game contract with the per-race views that the racing screen and its
 * load callbacks need: load states, resources per race, the wrong-answer count, and calls that
 * record progress and finished activities.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import app.game.model.LoadState
import app.game.model.PlayerState
import app.resource.GameResourceModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import io.reactivex.disposables.Disposable

/**
 * The racing game's view model (app.racing.ui.RacingGameViewModel) as its screen and its load
 * callbacks use it: a game view model whose tasks are races, with the load state per race, the
 * resources of each race keyed by url, and the answers counted right and wrong.
 */
interface RacingGameHost : CompleteWordContract {
    /** Whether every race has been run. */
    fun isAssetsReady(): Boolean

    /** How many races the game has. */
    val taskCount: Int

    /** Starts loading the resources of race [taskIndex]. */
    fun loadAssetsForTask(taskIndex: Int)

    fun getLoadingStates(): MutableLiveData<MutableMap<Int, LoadState>>

    fun getCurrentTaskIndex(): Int

    fun trackProgress(parentPath: String, node: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?): Disposable

    fun setRaceState(state: PlayerState)

    /**
     * getResourceMaps returns this same LiveData by default, so the load callbacks change the list
     * that this method exposes.
     */
    fun getUrlMapsByTask(): MutableLiveData<MutableList<Map<String, GameResourceModel>>>

    /** The resources per race, as the load callbacks read them. */
    fun getResourceMaps(): MutableLiveData<MutableList<Map<String, GameResourceModel>>> = getUrlMapsByTask()

    fun getWrongCount(): Int

    fun trackActivity(activity: Activity): Disposable
}
