/*
 * Holds the state of a runner game screen: the game model, one asset map per task, a load state
 * per task, score and progress. `loadAssets` gathers a task's assets into a URL-keyed map, stores
 * it in `resourceMaps` at the task's index, then starts one load per asset according to its
 * resource type. `updateTaskStatus` waits until every asset of a task has finished, starts loading
 * the next task that has no map yet, and records LOADED or FAILED. Both methods change
 * `loadStates` in place and only republish it when the task is the current one. Saving progress
 * and activities goes through `CompleteWordUtils`, and the returned disposables are registered
 * with the base view model.
 */
package app.game.runner.callbacks

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.extensions.CompleteWordUtils
import app.animation.refreshLiveData
import app.asset.cache.GamesRepository
import app.data.DataRepository
import app.feedback.CompleteWordContract
import app.game.model.GestureType
import app.game.model.LoadState
import app.game.model.PlayerState
import app.game.model.SpriteType
import app.image.ImageLoader
import app.resource.GameResourceModel
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.runnergame.CollectableItem
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

class RunnerGameViewModel(
    private val application: Application,
    val gamesRepository: GamesRepository,
    override val dataRepository: DataRepository,
) : BaseViewModel(), CompleteWordContract {
    var state = PlayerState.LOADING
    override var currentIndex = 0
    @JvmField
    var taskProgress = 0
    var game: RunnerGameModel? = null
    @JvmField
    var score = 0
    /**
     * One map per task, where list position equals task index; keys are asset URLs, so an asset
     * used twice in a task is loaded once.
     */
    val resourceMaps =
        MutableLiveData<MutableList<MutableMap<String, GameResourceModel>>>(mutableListOf())
    @JvmField
    val collectibleItems = MutableLiveData<List<CollectableItem>>()
    val destructiveItems = MutableLiveData<List<CollectableItem>>()
    /**
     * Starts with no value, so the `put` calls in `loadAssets` and `updateTaskStatus` change
     * nothing until a map is assigned here.
     */
    var loadStates = MutableLiveData<MutableMap<Int, LoadState>>()

    // The game screen base and its load-state observer follow the task load states and resources
    // under the contract's names.
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>>
        get() = loadStates
    override val sceneResources: MutableLiveData<MutableList<MutableMap<String, GameResourceModel>>>
        get() = resourceMaps
    override var attemptCount = 0
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    override var loadState: LoadState = LoadState.NOT_LOADED

    /**
     * Falls back to SWIPE while no game is set, so the tutorial check below still has a key to
     * read.
     */
    val mechanics: GestureType
        get() = game?.mechanics ?: GestureType.SWIPE

    /**
     * Reads the same preference key that `markTutorialSeen` writes for that gesture.
     */
    fun isTutorialEnabled(): Boolean {
        return when (mechanics) {
            GestureType.SWIPE -> gamesRepository.prefManager.getBoolean("runner_game_swipe_tutorial")
            GestureType.JUMP -> gamesRepository.prefManager.getBoolean("runner_game_jump_tutorial")
        }
    }

    /** Marks the tutorial of the [gesture] game as seen, so later rounds start without it. */
    fun markTutorialSeen(gesture: GestureType) {
        when (gesture) {
            GestureType.SWIPE -> gamesRepository.prefManager.setBooleanItem("runner_game_swipe_tutorial", true)
            GestureType.JUMP -> gamesRepository.prefManager.setBooleanItem("runner_game_jump_tutorial", true)
        }
    }

    // URL of the character asset, if one has been registered
    val characterUrl: String?
        get() = resourceMaps.value?.firstOrNull()?.values
            ?.firstOrNull { it.assetType == SpriteType.CHARACTER }?.url




    /**
     * Registers and starts loading the assets of one task; for task 0 it also adds the background
     * and the character.
     */
    fun loadAssets(taskIndex: Int) {
        val uniqueAssets = mutableMapOf<String, GameResourceModel>()

        // Publishes to observers only for the current task; other tasks are updated silently and
        // are seen on a later refresh.
        loadStates.value?.put(taskIndex, LoadState.LOADING)
        if (taskIndex == currentIndex)
            loadStates.refreshLiveData()

        // GLOBAL ASSETS (Only load on Task 0)
        if (taskIndex == 0) {
            // Only the first background entry is used, and the character is always loaded as
            // "lottie".
            game?.let { g ->
                // Background
                val bgKey = g.background.first().url
                uniqueAssets[bgKey] = GameResourceModel(
                    g.background.first().url,
                    g.background.first().resourceType,
                    LoadState.NOT_LOADED,
                    SpriteType.BACKGROUND,
                    mandatory = true
                )

                // Character
                val charKey = g.characterUrl
                uniqueAssets[charKey] = GameResourceModel(
                    g.characterUrl,
                    "lottie",
                    LoadState.NOT_LOADED,
                    SpriteType.CHARACTER,
                    mandatory = true
                )
            }
        }

        // TASK ASSETS
        game?.let { g ->
            g.tasks?.getOrNull(taskIndex)?.let { task ->
                // Instruction Image
                task.instructionImageURL["url"]?.let { url ->
                    val type = task.instructionImageURL["resourceType"]!!
                    // Because entries are keyed by URL, a later entry with the same URL replaces
                    // an earlier one; for example, two collectibles sharing an image produce one
                    // entry.
                    uniqueAssets[url] = GameResourceModel(
                        url,
                        type,
                        LoadState.NOT_LOADED,
                        SpriteType.INSTRUCTION,
                        mandatory = false
                    )
                }


                // Collectible Images
                task.collectibleItems.forEach { item ->
                    if (item.type == "image") {
                        uniqueAssets[item.imageUrl] = GameResourceModel(
                            item.imageUrl,
                            "image",
                            LoadState.NOT_LOADED,
                            SpriteType.COLLECTIBLE,
                            mandatory = true
                        )
                    }
                }

                task.destructiveItems.forEach { item ->
                    if (item.type == "image") {
                        uniqueAssets[item.imageUrl] = GameResourceModel(
                            item.imageUrl,
                            "image",
                            LoadState.NOT_LOADED,
                            SpriteType.COLLECTIBLE,
                            mandatory = true
                        )
                    }
                }

                // `add` at an index needs the list to already hold `taskIndex` maps, so tasks must
                // be added in order: 0, then 1, and so on.
                resourceMaps.value?.add(taskIndex, uniqueAssets)
            }
        }


        // If the game or the task is missing, no map was added and this is null, so the task's
        // status is decided right away without loading anything.
        val assets = resourceMaps.value?.getOrNull(taskIndex)

        if (assets.isNullOrEmpty()) {
            updateTaskStatus(taskIndex)
            return
        }

        // Resource types other than "rive", "image" and "lottie" start no load.
        assets.forEach { (link, item) ->
            when (item.resourceType) {
                "rive" -> {
                    val onSuccess = AssetLoadedCallback(this, assets, link, taskIndex)
                    // The download runs in `viewModelScope`, so it is cancelled when the view
                    // model is cleared.
                    viewModelScope.launch {
                        AssetDownloader(this@RunnerGameViewModel, link, onSuccess).download()
                    }
                }
                "image" -> ImageLoader.loadImage(
                    application.applicationContext, link, AssetFailedCallback(
                        this,
                        taskIndex, link
                    ), AssetLoadedAction(this, taskIndex, link), true
                )
                "lottie" -> {
                    ImageLoader.loadLottie(application.applicationContext, link,
                        AssetFailedCallback(this, taskIndex, link),
                        AssetLoadedAction(this, taskIndex, link)
                    )
                }
            }
        }
    }

    override fun isGameCompleted(): Boolean {
        return CompleteWordUtils.isCompleted(this)
    }

    /**
     * With no game or no task list this is 1, so page count and task chaining still see one task.
     */
    val taskCount: Int
        get() = game?.tasks?.size ?: 1

    /** The contract's page count: the game's task count, which follows the game set on it. */
    override var pageCount: Int
        get() = taskCount
        set(value) {}

    /**
     * The disposable is added to the base view model so that it can be disposed of together with
     * the others.
     */
    override fun saveProgress(
        parentPath: String,
        progress: PhonicsHistoryNode,
        onResult: ((Boolean) -> Unit)?
    ): Disposable {
        val disposable = CompleteWordUtils.saveProgress(this, parentPath, progress, onResult)
        addDisposable(disposable)
        return disposable
    }

    /**
     * Hands the activity to `CompleteWordUtils.saveActivity` and registers the returned disposable
     * with the base view model.
     */
    override fun loadActivity(activity: Activity): Disposable {
        val disposable = CompleteWordUtils.saveActivity(this, activity)
        addDisposable(disposable)
        return disposable
    }

    /**
     * Decides a task's outcome from its assets: the task stays pending while any asset is
     * unfinished, and fails if any mandatory asset failed.
     */
    fun updateTaskStatus(taskIndex: Int) {
        var isTaskInProgress = false
        var mandatoryChecksPassed = true
        val assets = resourceMaps.value?.getOrNull(taskIndex)
        assets?.forEach { asset ->
            if (!asset.value.loadStatus.isFinished()) {
                isTaskInProgress = true
            }
            if (asset.value.mandatory && asset.value.loadStatus == LoadState.FAILED) {
                mandatoryChecksPassed = false
            }
        }
        // Acts only once nothing in the task is pending and at least one task map exists; an
        // unknown task index counts as finished.
        if (!isTaskInProgress && !resourceMaps.value.isNullOrEmpty()) {
            val currentLoadedSize = resourceMaps.value?.size ?: 0
            // Chains the next load. For example, with 3 tasks and one map stored, task 0 finishing
            // calls `loadAssets(1)`, which in turn leads to task 2.
            if (taskCount > currentLoadedSize) {
                loadAssets(currentLoadedSize)
            }
            if (mandatoryChecksPassed) {
                loadStates.value?.put(taskIndex, LoadState.LOADED)
            } else {
                loadStates.value?.put(taskIndex, LoadState.FAILED)
            }
            if (currentIndex == taskIndex)
                loadStates.refreshLiveData()
        }
    }

    companion object {
        /**
         * Resets progress and publishes copies of the chosen task's collectible and destructive
         * lists; an index out of range only resets the progress.
         */
        fun loadTask(vm: RunnerGameViewModel, index: Int = vm.currentIndex) {
            vm.taskProgress = 0

            vm.game?.tasks?.getOrNull(index)?.let { task ->
                vm.collectibleItems.value = task.collectibleItems.toList()
                mutableListOf<CollectableItem>()
                vm.destructiveItems.value = task.destructiveItems.toList()
            }
        }
    }
}
