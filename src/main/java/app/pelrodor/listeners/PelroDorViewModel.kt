/*
 * Game state for the letter and object selection screen. currentIndex is stored in
 * selectedIndexState, so setting it notifies the screen, and pageCount is derived from letterTasks
 * and ignores writes. The helpers read the task at currentIndex and the isCorrect and isTapped
 * flags of its options.
 */
package app.pelrodor.listeners

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.feedback.CompleteWordContract
import app.game.model.LoadState
import app.game.model.PlayerState
import app.resource.GameResourceModel
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.pelrodor.PelroDorTask

/**
 * The letter and object selection game: its tasks (one letter each, with the objects to choose
 * from) and the index of the task on screen, which the screen observes.
 */
class PelroDorViewModel(override val dataRepository: AppRepository) : BaseViewModel(), CompleteWordContract {

    /** The tasks of the activity, set once it is loaded. */
    @JvmField var letterTasks: List<PelroDorTask> = emptyList()

    /** The index of the task on screen; one past the last once every task is done. */
    @JvmField val selectedIndexState = MutableLiveData<Int>()

    /** Right objects picked over the whole game. */
    @JvmField var correctCount = 0

    /**
     * Reads 0 until a value has been set.
     */
    override var currentIndex: Int
        get() = selectedIndexState.value ?: 0
        set(value) {
            // MutableLiveData.setValue, so it must be called on the main thread.
            selectedIndexState.value = value
        }

    /**
     * The setter discards its value, so pageCount always follows letterTasks.
     */
    override var pageCount: Int
        get() = letterTasks.size
        set(value) {}

    override var attemptCount: Int = 0
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    override var loadState: LoadState = LoadState.NOT_LOADED
    override val sceneResources: MutableLiveData<List<Map<String, GameResourceModel>>> = MutableLiveData(emptyList())
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>> = MutableLiveData(mutableMapOf())

    /** The task on screen, or null before the tasks are loaded and after the last one. */
    val currentTask: PelroDorTask?
        get() = letterTasks.getOrNull(currentIndex)

    /** Every right object of the task on screen has been picked. */
    fun isTaskSolved(): Boolean =
        currentTask?.options?.filter { it.isCorrect }?.all { it.isTapped } ?: false

    /**
     * Example: with three tasks, the last is reached at index 2 or more; with no tasks the limit
     * is -1, so index 0 already counts as last.
     */
    fun isLastTask(): Boolean = currentIndex >= letterTasks.size - 1

    /**
     * Counts right objects over all tasks, done or not: tasks with 2 and 3 right objects give 5.
     */
    override fun getTotalCount(): Int = letterTasks.sumOf { task -> task.options.count { it.isCorrect } }

    /**
     * Returns the counter as kept; it is not recounted from the tapped flags.
     */
    override fun getCorrectCount(): Int = correctCount
}
