/*
 * Describes what a page-by-page game's view model gives its screen, and derives most members from
 * a few others. currentPage and the game id follow currentIndex, and the counts follow pageCount
 * and the index. The save and completion calls forward to the repository-backed helpers in
 * app.ui.extensions, each under two names.
 */
package app.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.game.model.LoadState
import app.game.model.PlayerState
import app.resource.GameResourceModel
import app.ui.extensions.isAtLastPage
import app.ui.extensions.updateDailyChallengeProgress
import app.ui.extensions.updateProgress
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import io.reactivex.disposables.Disposable

/**
 * A game's view model, as the game screen base (com.ralrorix.game.ui.base.BaseGameActivityFragment)
 * and its load-state observer use it: its tasks (pages) and the one on screen ([currentIndex]), the
 * resources each page loads before it is shown (per page, the resources keyed by url, and per page
 * index, its load state; updatePageLoadState of app.ui.extensions.CompleteWordUtils settles it once
 * every resource has finished), the player's state per page, the attempts made, and the progress
 * and finished activity saved through the repository.
 */
interface CompleteWordContract : GameProgressContract {
    val sceneResources: LiveData<out List<Map<String, GameResourceModel>>>
    /**
     * Keys are page indexes; getLoadingState returns this same object, typed read-only.
     */
    val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>>

    /** The task (page) on screen. */
    var currentIndex: Int

    /**
     * This gives currentIndex to the GameProgressContract helpers, which read currentPage.
     */
    override val currentPage: Int
        get() = currentIndex

    /** Answers given so far, right or wrong. */
    var attemptCount: Int

    /** The kind of game, as the analytics name it. */
    val activityType: Int

    /** The player's state per page. */
    var playerStates: MutableLiveData<Map<Int, PlayerState>>

    /** The load state of the game as a whole. */
    var loadState: LoadState

    /** The page whose load state the screen follows. */
    fun getGameId(): Int = currentIndex

    /** The load state per page, as [pageLoadStatusMap] holds it. */
    fun getLoadingState(): LiveData<out Map<Int, LoadState>> = pageLoadStatusMap

    /** Sets the player's state of the page on screen. */
    fun updateState(state: PlayerState) {
        // A new map is assigned, so observers of playerStates see a new value. A missing value
        // starts from an empty map. For example, {0: A} with currentIndex 1 and state B becomes
        // {0: A, 1: B}, and a second call on page 1 replaces B.
        playerStates.value = (playerStates.value ?: emptyMap()) + (currentIndex to state)
    }

    fun getTotalCount(): Int = pageCount

    /** Tasks solved: a game moves to the next task once one is solved. */
    fun getCorrectCount(): Int = if (isGameCompleted()) pageCount else currentIndex

    /**
     * Once this is true, getCorrectCount reports pageCount instead of currentIndex. With 5 pages,
     * index 2 reads 2, and the last page reads 5 rather than its index.
     */
    fun isGameCompleted(): Boolean = isAtLastPage()

    /** Saves the child's progress on this activity under its parent in the learning path. */
    fun saveProgress(parentPath: String, progress: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?): Disposable =
        updateProgress(parentPath, progress, callback)

    /** Records the activity as done in the daily challenge. */
    fun loadActivity(activity: Activity): Disposable = updateDailyChallengeProgress(activity)

    /**
     * Another name for saveProgress; both end in updateProgress.
     */
    fun savePhonicsHistory(parentPath: String, progress: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?): Disposable =
        saveProgress(parentPath, progress, callback)

    /**
     * Another name for loadActivity; both end in updateDailyChallengeProgress.
     */
    fun markActivityCompleted(activity: Activity): Disposable = loadActivity(activity)
}
