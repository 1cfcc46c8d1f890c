/*
 * Holds the tap-the-letter game's tasks and progress and implements CompleteWordContract over
 * them. The contract's current index and page count map onto selectedIndexState and tasks, which
 * currentTask and isLastTask also read. With 3 tasks, isLastTask is true from index 2 on. With no
 * tasks it is true at once, since 0 is at least -1.
 */
package app.mimelia.listeners

import androidx.lifecycle.MutableLiveData
import app.asset.cache.GamesRepository
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
import app.resource.GameResourceModel
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.mimelia.MimeLiaTask

/**
 * The tap-the-letter game: its tasks (the characters to tap in turn, then the pictures to choose
 * from) and the index of the task on screen, which the screen observes.
 */
class MimeLiaViewModel(
    @JvmField val repository: GamesRepository,
    override val dataRepository: AppRepository
) : BaseViewModel(), CompleteWordContract {

    /** The tasks of the activity, set once it is loaded. */
    @JvmField var tasks: List<MimeLiaTask> = emptyList()

    /** The index of the task on screen; one past the last once every task is done. */
    @JvmField val selectedIndexState = MutableLiveData<Int>()

    /** The task position as the screen follows it: the same live data as [selectedIndexState]. */
    val mimeLiaActiveTaskPositionLD: MutableLiveData<Int>
        get() = selectedIndexState

    /** Wrong pictures tapped over the whole game. */
    var position = 0

    /**
     * An unset index reads as 0; writing uses setValue, so it must happen on the main thread.
     */
    override var currentIndex: Int
        get() = selectedIndexState.value ?: 0
        set(value) {
            selectedIndexState.value = value
        }

    /**
     * Always tasks.size; any value written is ignored.
     */
    override var pageCount: Int
        get() = tasks.size
        set(value) {}

    /**
     * Starts at 0 and is not changed in this class.
     */
    override var attemptCount: Int = 0
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    /**
     * Starts as NOT_LOADED; the other contract state begins empty.
     */
    override var loadState: LoadState = LoadState.NOT_LOADED
    override val sceneResources: MutableLiveData<List<Map<String, GameResourceModel>>> = MutableLiveData(emptyList())
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>> = MutableLiveData(mutableMapOf())

    /** The task on screen, or null before the tasks are loaded and after the last one. */
    val currentTask: MimeLiaTask?
        get() = tasks.getOrNull(currentIndex)

    /** Hints stay on until the child has once picked a right picture (the tutorial is then seen). */
    fun shouldShowJumpTutorial(): Boolean = !repository.preferences.getBooleanItem(JUMP_TUTORIAL)

    companion object {
        // The preference key that shouldShowJumpTutorial reads.
        const val JUMP_TUTORIAL = "runner_game_jump_tutorial"
    }
}

/** The task on screen is the last one (or the tasks are already done). */
fun MimeLiaViewModel.isLastTask(): Boolean = currentIndex >= tasks.size - 1
