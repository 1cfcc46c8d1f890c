/*
 * Holds the racing game's state (the model, the current race index, the score counters, per-race
 * load states and per-race resource maps) and exposes it under the RacingGameHost contract's
 * names. loadAssetsForTask builds a race's asset map with buildAssetUrlMap and stores it at that
 * race's position in urlMapsByTask. It marks the race LOADING and starts image or Lottie loads,
 * whose callbacks receive this view model, the race index and the URL. Readiness checks and
 * progress or activity tracking are delegated to CompleteWordUtils with this instance. The model
 * must be set before loading, or only empty maps are built.
 */
package app.racing.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.animation.refreshLiveData
import app.asset.cache.GamesRepository
import app.data.DataRepository
import app.feedback.LottieLoadErrorCallback
import app.feedback.LottieLoadSuccessCallback
import app.feedback.RacingGameHost
import app.game.model.LoadState
import app.game.model.PlayerState
import app.game.model.SpriteType
import app.ui.extensions.CompleteWordUtils
import app.ui.extensions.updatePageLoadState
import app.image.ImageLoader
import app.resource.GameResourceModel
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.racinggame.RacingGameItemResourceType
import com.ralrorix.core.domain.model.racinggame.RacingGameModel
import com.ralrorix.core.domain.model.racinggame.RacingGameOperator
import com.ralrorix.core.domain.model.racinggame.RacingGameOption
import io.reactivex.disposables.Disposable
import unnamed.ContentStatusAction

class RacingGameViewModel(
    private val application: Application,
    gamesRepository: GamesRepository, override val dataRepository: DataRepository
) : BaseViewModel(), RacingGameHost {

    // ---------------- Data ----------------
    @JvmField
    var model: RacingGameModel? = null
    @JvmField
    var currentTaskIndex = 0
    /**
     * Raised by OptionClickListener on each correct pick; wrongCount is raised on each wrong one.
     */
    @JvmField
    var correctCount = 0
    @JvmField
    var wrongCount = 0
    @JvmField
    var selectedIndex: Int? = null

    /**
     * Starts with no map, so the put in loadAssetsForTask has no effect until a map is assigned.
     */
    @JvmField val loadingStates = MutableLiveData<MutableMap<Int, LoadState>>()
    /**
     * Starts as an empty list whose positions match race indexes.
     */
    private val urlMapsByTask: MutableLiveData<MutableList<Map<String, GameResourceModel>>> =
        MutableLiveData(ArrayList())

    @JvmField
    val operators = MutableLiveData<List<RacingGameOperator>>()
    @JvmField
    val options = MutableLiveData<List<RacingGameOption>>()

    // The game screen base and its load-state observer read the races under the contract's names.
    override var currentIndex: Int
        get() = currentTaskIndex
        set(value) { currentTaskIndex = value }
    override val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>>
        get() = loadingStates
    override val sceneResources: MutableLiveData<MutableList<Map<String, GameResourceModel>>>
        get() = urlMapsByTask
    override var attemptCount = 0
    override val activityType: Int = 1
    override var playerStates: MutableLiveData<Map<Int, PlayerState>> = MutableLiveData()
    override var loadState: LoadState = LoadState.NOT_LOADED

    /** The contract's page count: the race count, which follows the model set on it. */
    override var pageCount: Int
        get() = taskCount
        set(value) {}

    override fun isAssetsReady(): Boolean {
        return CompleteWordUtils.isCompleted(this)
    }

    /**
     * 0 while the model or its task list is null.
     */
    override val taskCount: Int get() {
        return model?.tasks?.size ?: 0
    }

    override fun loadAssetsForTask(taskIndex: Int) {
        // ---- Prepare state ----
        loadingStates.value?.put(taskIndex, LoadState.LOADING)
        // Only the current race's change is pushed to observers; other races change silently.
        if (taskIndex == currentTaskIndex) {
            loadingStates.refreshLiveData()
        }

        // Build the URL map
        val urlMap = buildAssetUrlMap(taskIndex)
        // add(index, …) inserts and shifts later entries, and throws if taskIndex exceeds the list
        // size. Races must therefore be loaded in order from 0: with two maps stored, loading race
        // 3 throws.
        urlMapsByTask.value?.add(taskIndex, urlMap)
        val requiredUrlMap = urlMapsByTask.value?.getOrNull(taskIndex)
        // A race with no assets, such as when no model is set, is settled at once and no load
        // starts.
        if (requiredUrlMap.isNullOrEmpty() || requiredUrlMap.keys.isEmpty()) {
            updatePageLoadState(taskIndex)
            return
        }
        // ---- Preload all assets in this map ----
        requiredUrlMap.keys.forEach { url ->
            when (requiredUrlMap[url]?.resourceType ?: return@forEach) {
                "image" -> {
                    // Two ContentStatusAction callbacks, differing only in their leading code, let
                    // the loader report back for this race and URL.
                    ImageLoader.loadImage(
                        application.applicationContext, url, ContentStatusAction(
                            0, taskIndex, this@RacingGameViewModel, url
                        ), ContentStatusAction(
                            1, taskIndex,
                            this@RacingGameViewModel, url
                        ), true
                    )
                }

                "lottie" -> {
                    ImageLoader.loadLottie(
                        application.applicationContext, url,
                        LottieLoadErrorCallback(this@RacingGameViewModel, taskIndex, url),
                        LottieLoadSuccessCallback(this@RacingGameViewModel, taskIndex, url)
                    )
                }
            }
        }
    }

    override fun getLoadingStates(): MutableLiveData<MutableMap<Int, LoadState>> = loadingStates

    override fun getCurrentTaskIndex(): Int = currentTaskIndex

    override fun trackProgress(
        parentPath: String, node: PhonicsHistoryNode, callback: ((Boolean) -> Unit)?
    ): Disposable {
        return CompleteWordUtils.trackProgress(this, parentPath, node, callback)
    }

    override fun setRaceState(state: PlayerState) {

    }


    override fun getUrlMapsByTask(): MutableLiveData<MutableList<Map<String, GameResourceModel>>> {
        return urlMapsByTask
    }

    override fun getWrongCount(): Int {
        return wrongCount
    }

    override fun trackActivity(activity: Activity): Disposable {
        return CompleteWordUtils.trackActivity(this, activity)
    }

    /**
     * Race 0 also carries the shared assets: the background, each character's progress-bar image
     * and sprite, and the question and option backgrounds, the last two not preloaded. Every race
     * then adds its image-type equation items and option images. The LinkedHashMap keeps insertion
     * order. A repeated URL overwrites its earlier entry, so an option image equal to the question
     * background ends up with preload true.
     */
    fun buildAssetUrlMap(taskIndex: Int): Map<String, GameResourceModel> {
        val map = LinkedHashMap<String, GameResourceModel>()
        val model = model
        if (taskIndex == 0 && model != null) {
            addResource(map, model.backgroundUrl, true)
            model.characters.forEach { character ->
                addResource(map, ResourceType("image", character.progressBarImage), true)
                addResource(map, ResourceType(character.resourceType, character.url), true)
            }

            addResource(
                map, ResourceType("image", model.uiConfiguration.questionBgImage),
                false
            )
            addResource(
                map, ResourceType("image", model.uiConfiguration.optionsBgImage),
                false
            )
        }
        // An index past the task list returns only the shared assets, or an empty map for races
        // other than 0.
        val task = model?.tasks?.getOrNull(taskIndex) ?: return map
        task.equation?.filter { it.type == RacingGameItemResourceType.IMAGE.getValue() }?.forEach { op ->
            addResource(map, ResourceType(op.type, op.value), true)
        }
        task.options?.forEach { addResource(map, ResourceType("image", it.imageUrl), true) }
        return map
    }

    fun addResource(
        map: MutableMap<String, GameResourceModel>,
        resourceType: ResourceType,
        isPreload: Boolean
    ) {
        val url = resourceType.url
        val format = resourceType.resourceType
        // A resource with a null URL or format is dropped silently.
        if (url != null && format != null) {
            // Each entry starts NOT_LOADED and is tagged SpriteType.CHARACTER, whatever its
            // format.
            map[url] = GameResourceModel(url, format, LoadState.NOT_LOADED, SpriteType.CHARACTER, isPreload)
        }
    }

}
