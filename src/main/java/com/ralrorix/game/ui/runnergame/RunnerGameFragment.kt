/*
 * A runner mini game screen that inflates the game overlay, wires the pause, continue and touch
 * listeners, marks every task as not loaded and, once the game frame is about to be drawn, hands
 * setup of the character to a pre-draw runnable. Game objects are built by createGameObject and
 * kept in gameObjects, and one main-thread handler posts the tick runnable animRunnable. Pausing
 * removes that pending tick and pauses each object's animator, while resuming resumes them and may
 * post the tick again. Tutorial steps place items on chosen objects and post hand-hint runnables
 * until step 3 hands over to the tick. Lives and a progress bar live in the overlay, and the close
 * and tracing-done callbacks reset them to 3 lives and zero width.
 */
package com.ralrorix.game.ui.runnergame

import app.image.ImageLoader
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.runnergame.CollectableItem
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel
import com.ralrorix.core.domain.model.runnergame.RunnerGameTaskModel
import com.ralrorix.core.ui.activities.OutLinedTextView
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.game.ui.dialog.GameOverDialog
import com.ralrorix.zallenor.R
import app.ui.input.DimensionUtils
import app.data.AssetSource
import app.animation.hideView
import app.game.model.GestureType
import app.game.model.LoadState
import app.game.model.ObjectiveType
import app.game.model.PlayerState
import app.animation.refreshLiveData
import app.animation.showView
import app.analytics.AnalyticsTracker
import app.core.state.TracingCallback
import app.core.state.TracingHost
import app.ui.binding3.GameOverlayBinding
import app.ui.extensions.openUri
import app.instruction.SlidingPanel
import app.instruction.SparkleCallbacks
import app.instruction.SparkleView
import app.game.runner.callbacks.CharacterSetupRunnable
import app.game.runner.callbacks.StartClickListener as ContinueClickListener
import app.game.runner.callbacks.GameTickRunnable
import app.game.runner.callbacks.ResetClickListener as PauseClickListener
import app.game.runner.callbacks.ObjectKind
import app.game.runner.callbacks.ObjectSpawnHandler
import app.game.runner.callbacks.RunnerSwipeGestureListener as GameTouchListener
import app.game.runner.callbacks.RunnerGameViewModel
import app.game.runner.callbacks.TutorialHandDownRunnable
import app.game.runner.callbacks.TutorialHandRunnable
import app.game.runner.callbacks.TutorialHandUpPlainRunnable
import app.game.runner.callbacks.TutorialHandUpRunnable
import app.game.runner.callbacks.ViewModelFactory
import javax.inject.Provider
import kotlin.math.roundToInt

/**
 * The text-to-speech engine, asset pack manager and analytics tracker are passed on to the base
 * fragment; the asset pack manager is also read here to find the background music file.
 */
class RunnerGameFragment(
    val viewModelProvider: Provider<RunnerGameViewModel>,
    private var textToSpeech: TextToSpeech,
    val assetPackManager: AssetPackManager,
    trackEventHelper: AnalyticsTracker,
) : BaseGameActivityFragment<RunnerGameModel, RunnerGameViewModel, GameOverlayBinding>(
    textToSpeech,
    assetPackManager,
    trackEventHelper
), TracingHost, GameOverDialog.GameOverListener, SparkleCallbacks {

    /**
     * Holds the callback that the TracingHost contract hands in through bindContentItem and reads
     * back through getContentItem.
     */
    var taskState: TracingCallback? = null
    override fun getContentItem(): TracingCallback? = taskState
    override fun bindContentItem(callback: TracingCallback?) {
        taskState = callback
    }

    /**
     * Resets the round to 3 lives, an empty bar and no task progress, then re-emits loadStates so
     * its observers run again with the same map, and reloads the character image.
     */
    override fun onClose() {
        setProgressWidth(0f)
        setLivesText(3)
        viewModel.taskProgress = 0
        viewModel.loadStates.refreshLiveData()
        speakCharacterText()
    }

    /**
     * Built through ViewModelFactory with this fragment, so the view model is scoped to the
     * fragment.
     */
    override val viewModel: RunnerGameViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Used as the left margin of every object made by createGameObject.
     */
    var horizontalOffset: Int = 0
    lateinit var characterObject: SparkleView

    /**
     * Current tutorial screen; onTutorialStep ends the tutorial at 3, and scheduleAnimationStart
     * skips the tutorial once it is 3 or more.
     */
    @JvmField
    var tutorialStep = 0
    /**
     * Objects are reached by position in the tutorial (0, 2, 3 and 4) through getOrNull, so a
     * missing position is skipped rather than throwing.
     */
    @JvmField
    val gameObjects = mutableListOf<SlidingPanel>()
    /**
     * Main-thread handler for the tick and the tutorial hint runnables; pauseAnimations and
     * stopObjects remove only animRunnable from it, so posted hint runnables still run.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    val secondaryHandler by lazy { Handler(Looper.getMainLooper()) }
    lateinit var animRunnable: Runnable
    /**
     * Starts at 3 and is changed only through setLivesText in this class.
     */
    @JvmField
    var lives: Int = 3
    /**
     * Computed once, at first read, as frame height minus itemSize, and then cached; it must first
     * be read after the frame is laid out, since an unmeasured frame would fix the height at minus
     * itemSize, and a missing binding fixes it at 0. A 1200 px frame with a 150 px itemSize gives
     * 1038.
     */
    val gameFrameHeightLazy = lazy {
        viewLifeCycleHelper.binding?.gameFrame?.height?.minus(itemSize)
            ?: 0
    }
    val gameHeight: Int get() = gameFrameHeightLazy.value

    // This will auto-init when you need it
    val talkManager by lazy { GameOverDialog().apply { listener = this@RunnerGameFragment } }

    /**
     * Set at construction so that pause, resume and scheduling can refer to the tick before any
     * view exists.
     */
    init {
        animRunnable = GameTickRunnable(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates without attaching to the container; the click and touch listeners all receive this
     * fragment so they can drive the game state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GameOverlayBinding.inflate(inflater, container, false)
        return binding.initBinding(this) {
            instructionLayout.setCallbackListener(this@RunnerGameFragment)
            instructionLayout.setAudioPlayerInterface(this@RunnerGameFragment)
            pauseBtn.setOnClickListener(PauseClickListener(this@RunnerGameFragment, this))
            continueButton.setOnClickListener(ContinueClickListener(this@RunnerGameFragment, this))
            gameFrame.setOnTouchListener(
                GameTouchListener(this@RunnerGameFragment, this@RunnerGameFragment.context)
            )
        }
    }

    /**
     * Gives each task index a NOT_LOADED entry in task order, or publishes null when the game has
     * no task list, and starts loading assets for the current task only when a first task exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.game = activityModel
        val vm = viewModel
        var taskStateMap: MutableMap<Int, LoadState>? = null
        val tasks: List<RunnerGameTaskModel>? = vm.game?.tasks
        if (tasks != null) {
            taskStateMap = LinkedHashMap()
            for (index in 0 until tasks.size) {
                taskStateMap[index] = LoadState.NOT_LOADED
            }
        }
        vm.loadStates.value = taskStateMap
        if (vm.game?.tasks?.firstOrNull() != null) {
            vm.loadAssets(vm.currentIndex)
            RunnerGameViewModel.loadTask(vm)
        }
        // The character setup waits for the frame's pre-draw pass, so it runs when the frame has
        // been measured and its size is known.
        viewLifeCycleHelper.binding?.let { binding ->
            val gameFrame = binding.gameFrame
            OneShotPreDrawListener.add(gameFrame, CharacterSetupRunnable(gameFrame, this, binding))
        }
        playBackgroundMusic()
    }

    /**
     * Animators are resumed here, but the tick is reposted, one second later, only if the player
     * was PAUSED; tutorial and other states do not restart the tick.
     */
    override fun onResume() {
        super.onResume()
        // Stay paused while the continue overlay is showing
        val continueVisibility = viewLifeCycleHelper.binding?.continueLayout?.visibility ?: View.GONE
        if (continueVisibility == View.VISIBLE) return
        resumeGame(false)
        if (viewModel.state == PlayerState.PAUSED) {
            handler.postDelayed(animRunnable, 1_000)
        }
    }

    /**
     * Only a PLAYING state is turned into PAUSED, so onResume restarts the tick only for a game
     * that was actually running.
     */
    override fun onPause() {
        super.onPause()
        pauseAnimations()
        if (viewModel.state == PlayerState.PLAYING) {
            viewModel.state = PlayerState.PAUSED
        }
    }

    /**
     * Both players are released before the fragment detaches, so neither keeps playing audio
     * afterwards.
     */
    override fun onDetach() {
        exoPlayer.release()
        repeatPlayer.release()
        super.onDetach()
    }

    override fun getTextToSpeech(): TextToSpeech = textToSpeech

    companion object {
        /**
         * Height in pixels of a band above the play area; it is subtracted from the frame height
         * for gameHeight and added back to every object's top margin.
         */
        val itemSize = DimensionUtils.dpToPx(54)
        /**
         * Size and vertical placement depend on the mechanics. With SWIPE and gameHeight 900, the
         * size is 900 / 3 * 0.5 = 150, and lane 1, 2 or 3 is centred in the matching third, at top
         * 75, 375 or 675, each plus itemSize. With JUMP the size is 270 and the object is centred
         * at 0.8 of the height, so its top is 720 - 135 = 585 plus itemSize.
         */
        fun createGameObject(
            self: RunnerGameFragment,
            laneIndex: Int,
            gameFrame: FrameLayout,
        ): SlidingPanel {
            val objectSize = when (self.viewModel.mechanics) {
                GestureType.SWIPE -> self.gameHeight / 3 * 0.5
                GestureType.JUMP -> self.gameHeight * 0.3
            }.toInt()

            val topMargin = when (self.viewModel.mechanics) {
                // Integer arithmetic: (2 * laneIndex - 1) * gameHeight / 6 is the centre of the
                // lane's band, so laneIndex is counted from 1 for this layout.
                GestureType.SWIPE -> (2 * laneIndex - 1) * self.gameHeight / 6 - objectSize / 2
                GestureType.JUMP -> (self.gameHeight * 0.8 - objectSize / 2).toInt()
            } + itemSize
            val leftMargin = self.horizontalOffset

            val context = self.requireContext()
            val position = Point(leftMargin, topMargin)
            val size = Size(objectSize, objectSize)
            val spawnHandler = ObjectSpawnHandler(self)
            val obj = SlidingPanel(context)
            val layoutParams = FrameLayout.LayoutParams(size.width, size.height).apply {
                setMargins(position.x, position.y, 0, 0)
            }
            // The panel builds its layout before its view gets layout params and is added to the
            // frame.
            obj.buildLayout()
            obj.view.layoutParams = layoutParams
            gameFrame.addView(obj.view)
            // Turned off so the frame's outline does not clip the objects it holds.
            gameFrame.clipToOutline = false
            val panelWidth = gameFrame.width
            // Recomputed from the current frame height rather than from the cached gameHeight.
            obj.width = gameFrame.height - itemSize
            val params = obj.view.layoutParams as? ViewGroup.MarginLayoutParams
            // Left margin plus the view's own width; an offset of 1000 with a 150 px object gives
            // 1150.
            obj.slideDistance =
                (params?.leftMargin ?: 0) + obj.view.layoutParams.width
            // Each object gets its own spawn handler, which is called as the object's progress
            // changes.
            obj.onProgress = spawnHandler
            return obj
        }
    }

    /**
     * Adds an item to the objective strip. An image is tinted gray for COMPLETE_WORD, and text is
     * styled by objective type. item.type must be "image" or "alphanum", since for any other value
     * childView is never assigned and reading it throws UninitializedPropertyAccessException.
     */
    fun addCollectibleView(item: CollectableItem, type: ObjectiveType) {
        lateinit var childView: View
        when (item.type) {
            "image" -> {
                childView = AppCompatImageView(requireContext(), null).apply {
                    ImageLoader.loadImage(this, item.imageUrl)
                    if (type == ObjectiveType.COMPLETE_WORD) {
                        imageTintList = ColorStateList.valueOf(Color.GRAY)
                    }
                    setPadding(
                        DimensionUtils.dpToPx(8),
                        0,
                        DimensionUtils.dpToPx(8),
                        0
                    )
                }
            }
            "alphanum" -> {
                childView = OutLinedTextView(requireContext()).apply {
                    text = item.value.toString()

                    typeface =
                        ResourcesCompat.getFont(context, R.font.fredokaone_regular)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER // center text
                    gravity = Gravity.CENTER
                    when (type) {
                        ObjectiveType.COMPLETE_WORD -> {
                            strokeColour = Color.parseColor("#FFB000")
                            strokeWidth = 5f
                            setTextColor(Color.WHITE)
                            textSize = 32f
                        }
                        ObjectiveType.COLLECT_N -> {
                            strokeWidth = 5f
                            setTextColor(Color.WHITE)
                            textSize = 24f
                        }
                    }
                }
            }
        }
        // Every item is 54 dp wide; the height is 54 dp for COMPLETE_WORD and 42 dp for COLLECT_N.
        val itemWidth = DimensionUtils.dpToPx(54)
        val itemHeight = DimensionUtils.dpToPx(
            when (type) {
                ObjectiveType.COMPLETE_WORD -> 54
                ObjectiveType.COLLECT_N -> 42
            }
        )
        val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
        childView.layoutParams = layoutParams
        viewLifeCycleHelper.binding?.taskItemsLayout?.addView(childView)
    }

    /**
     * Builds the view placed on a game object. Text items are limited to one line and auto-sized
     * between 14 and 60 sp in steps of 4, and any type other than image or alphanum becomes a
     * plain text view showing imageUrl.
     */
    fun createCollectibleView(item: CollectableItem): View {
        val view = when (item.type) {
            "image" -> {
                AppCompatImageView(requireContext(), null).apply {
                    ImageLoader.loadImage(this, item.imageUrl)
                }
            }

            "alphanum" -> {
                OutLinedTextView(requireContext()).apply {
                    text = item.value
                    // Both branches apply the same auto-size settings; only the API used to set
                    // them differs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            this,
                            14, // Min text size in SP
                            60, // Max text size in SP
                            4,  // Step granularity in SP
                            TypedValue.COMPLEX_UNIT_SP
                        )
                    } else {
                        this.setAutoSizeTextTypeUniformWithConfiguration(
                            14,
                            60,
                            4,
                            TypedValue.COMPLEX_UNIT_SP
                        )
                    }

                    typeface =
                        ResourcesCompat.getFont(context, R.font.fredokaone_regular)
                    setTextColor(ColorStateList.valueOf(context.getColor(R.color.check_green)))
                    strokeColour = Color.WHITE
                    strokeWidth = 5f

                    maxLines = 1
                    // center text
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER
                }
            }

            else -> {
                AppCompatTextView(requireContext(), null).apply {
                    text = item.imageUrl
                }
            }
        }
        return view
    }

    /**
     * Removes a pending tick and pauses each object's current animator; objects with no animator
     * are skipped.
     */
    fun pauseAnimations() {
        handler.removeCallbacks(animRunnable)
        val animators = gameObjects.mapNotNull { it.currentAnimator }
        animators.onEach { it.pause() }
    }

    /**
     * Nothing plays when the music file cannot be found in the asset packs; otherwise the file is
     * opened on the repeating player.
     */
    fun playBackgroundMusic() {
        val url = DimensionUtils.getAssetFile(assetPackManager, AssetSource.assetPacks, "bgm_space.mp3")
        url?.let { Uri.fromFile(it) }?.let {
            openUri(it, repeatPlayer)
        }
    }

    /** The clip played after a collected item's own audio: one of the praise clips. */
    val successSoundRes: Int
        get() = pickPraiseSoundRes()

    /**
     * Spoken or recorded item audio is queued ahead of a praise clip, which is passed as an in-app
     * entry carrying the resource id as text. Any other destination plays only the praise clip on
     * exoPlayer. The praise clip is picked anew in each call, and onComplete goes to whichever
     * playback runs.
     */
    fun playAudioWithFeedback(audio: AudioTypeModel, onComplete: (() -> Unit)?) {
        when (audio.audioDestinationEnum) {
            AudioDestinationEnum.TTS, AudioDestinationEnum.AUDIO -> {
                playAudioList(
                    listOf(
                        audio,
                        AudioTypeModel(AudioDestinationEnum.IN_APP.value, successSoundRes.toString())
                    ),
                    onComplete
                )
            }
            else -> {
                playUri(
                    DimensionUtils.getRawResourceUri(requireContext(), successSoundRes),
                    exoPlayer,
                    onComplete
                )
            }
        }
    }

    /**
     * Animators are always resumed, but the tick is posted, after one second, only when
     * startObjectRollout is true.
     */
    fun resumeGame(startObjectRollout: Boolean = false) {
        if (startObjectRollout) {
            handler.postDelayed(animRunnable, 1_000)
        }
        val animators = gameObjects.mapNotNull { it.currentAnimator }
        animators.onEach { it.resume() }
    }

    override fun onContentLoaded() {
    }

    override fun onStarted() {
    }

    /**
     * When the view model has a character URL, characterObject must already be assigned, or
     * reading it throws.
     */
    fun speakCharacterText() {
        viewModel.characterUrl?.let { url ->
            characterObject.loadUrl(url)
        }
    }

    /**
     * The lives field is updated even when the binding is gone and the label cannot be set.
     */
    fun setLivesText(
        newLives: Int,
    ) {
        viewLifeCycleHelper.binding?.livesTv?.text = "$newLives"
        lives = newLives
    }

    /**
     * percentage is a fraction of the background's width; with a 600 px background, 0.25 gives 150
     * px. A missing binding changes nothing.
     */
    fun setProgressWidth(percentage: Float) {
        val progressForeground = viewLifeCycleHelper.binding?.progressForeground
        val progressBackground = viewLifeCycleHelper.binding?.progressBackground
        // Calculate the new width
        val totalWidth = progressBackground?.width
        val newWidth: Int = ((totalWidth ?: 0) * percentage).roundToInt()

        val layoutParams = progressForeground?.layoutParams
        layoutParams?.width = newWidth
        progressForeground?.requestLayout()
    }

    /**
     * Both checks test step 3, one for each gesture type, so step 3 ends the tutorial for both
     * mechanics. It shows pause, posts the tick without a tutorial check and records the mechanics
     * as seen; any other step is shown.
     */
    fun onTutorialStep(screen: Int) {
        tutorialStep = screen
        // The tutorial ends after its third step
        if (tutorialStep == 3 && viewModel.mechanics == GestureType.SWIPE || tutorialStep == 3 && viewModel.mechanics == GestureType.JUMP) {
            viewLifeCycleHelper.binding?.let { binding ->
                showView(binding.pauseBtn)
            }
            scheduleAnimationStart(false)
            viewModel.markTutorialSeen(viewModel.mechanics)
        } else {
            showTutorialStep()
        }
    }

    /**
     * Hides pause and sets TUTORIAL_INPROGRESS, then puts this step's item on a chosen object and
     * schedules its hand hint. Swipe hints come after 1.5 s and jump hints after 1.8 s.
     */
    fun showTutorialStep() {
        viewLifeCycleHelper.binding?.let { binding ->
            hideView(binding.pauseBtn)
        }
        viewModel.state = PlayerState.TUTORIAL_INPROGRESS
        when (viewModel.mechanics) {
            GestureType.SWIPE -> {
                when (tutorialStep) {
                    0 -> {
                        // The collectible shown is the one at the current taskProgress, which is
                        // the next item the player needs; an empty or short list shows nothing.
                        gameObjects.getOrNull(0)?.let { lane0 ->
                            viewModel.collectibleItems.value
                                ?.getOrNull(viewModel.taskProgress)
                                ?.let { lane0.showChild(ObjectKind.COLLECTIBLE, createCollectibleView(it)) }
                        }
                        handler.postDelayed(TutorialHandUpPlainRunnable(this), 1500)
                    }
                    1 -> {
                        gameObjects.getOrNull(2)?.let { lane2 ->
                            viewModel.collectibleItems.value
                                ?.getOrNull(viewModel.taskProgress)
                                ?.let { lane2.showChild(ObjectKind.COLLECTIBLE, createCollectibleView(it)) }
                        }
                        handler.postDelayed(TutorialHandDownRunnable(this), 1500)
                    }
                    2 -> {
                        gameObjects.getOrNull(3)?.let { lane3 ->
                            viewModel.destructiveItems.value
                                ?.randomOrNull()
                                ?.let { lane3.showChild(ObjectKind.OBSTACLE, createCollectibleView(it)) }
                        }
                        handler.postDelayed(TutorialHandUpRunnable(this), 1500)
                    }
                }
            }
            GestureType.JUMP -> {
                when (tutorialStep) {
                    0 -> {
                        gameObjects.getOrNull(0)?.let { lane0 ->
                            viewModel.destructiveItems.value
                                ?.randomOrNull()
                                ?.let { lane0.showChild(ObjectKind.OBSTACLE, createCollectibleView(it)) }
                        }
                        handler.postDelayed(TutorialHandRunnable(this), 1800)
                    }
                    // No hint runnable is posted for this jump step.
                    1 -> {
                        gameObjects.getOrNull(2)?.let { lane2 ->
                            viewModel.collectibleItems.value
                                ?.getOrNull(viewModel.taskProgress)
                                ?.let { lane2.showChild(ObjectKind.COLLECTIBLE, createCollectibleView(it)) }
                        }
                    }
                    2 -> {
                        gameObjects.getOrNull(4)?.let { lane4 ->
                            viewModel.destructiveItems.value
                                ?.randomOrNull()
                                ?.let { lane4.showChild(ObjectKind.OBSTACLE, createCollectibleView(it)) }
                        }
                        handler.postDelayed(TutorialHandUpRunnable(this), 1800)
                    }
                }
            }
        }
    }

    /**
     * Reschedules play with the tutorial check and restarts the background music.
     */
    override fun onStopped() {
        scheduleAnimationStart(true)
        playBackgroundMusic()
    }

    /**
     * The tick is posted after one second if isTutorialEnabled returns true, if no check is asked
     * for, or if the tutorial has reached step 3; otherwise the current tutorial step is shown.
     */
    fun scheduleAnimationStart(checkForTutorial: Boolean) {
        if (viewModel.isTutorialEnabled() || !checkForTutorial || tutorialStep >= 3) {
            handler.postDelayed(animRunnable, 1_000)
        } else {
            showTutorialStep()
        }
    }

    /**
     * Removes a pending tick and resets every object, unlike pauseAnimations, which leaves the
     * animators paused.
     */
    fun stopObjects() {
        handler.removeCallbacks(animRunnable)
        for (obj in gameObjects) {
            obj.reset()
        }
    }

    /**
     * Does nothing once the game is completed. Otherwise it resets lives and the bar and loads the
     * task at currentIndex. If that task was already loaded, loadStates is re-emitted so observers
     * act at once instead of waiting for a load event.
     */
    override fun onTracingDone() {
        if (viewModel.isGameCompleted()) return
        setLivesText(3)
        setProgressWidth(0f)
        val vm = viewModel
        if (!vm.isGameCompleted()) {
            RunnerGameViewModel.loadTask(vm)
            if (vm.loadStates.value?.get(vm.currentIndex)?.isFinished() == true) {
                vm.loadStates.refreshLiveData()
            }
        }
    }

    /**
     * Restarting finishes the host activity, if there is one.
     */
    override fun onRestart() {
        getActivity()?.finish()
    }
}
