/*
 * Shows one letter-tracing exercise: it loads the stroke animation, example image, character and
 * sound of a Tracing, lets the child draw in a chosen crayon colour, and checks the drawing with
 * handwriting recognition. Each completed stroke posts a delayed message to a main-looper Handler,
 * which runs recognition. If the first candidate contains the character, the attempt is counted
 * and the drawing is cleared. The sound player is created lazily, paused and resumed with the
 * fragment, and released on destroy. When content is cleared, capped progress is saved through the
 * view model and an analytics event carries the attempt count.
 */
package com.ralrorix.zallenor.ui.activities.tracing

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import app.analytics.ActivityAttemptEvent
import app.analytics.AnalyticsTracker
import app.animation.pulse
import app.core.state.TracingCallback
import app.detail.tracing.TracingFragmentViewModel as TracingViewModel
import app.image.load
import app.ui.trace.binding.FragmentTraceBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import app.detail.tracing.TracingFragmentState
import app.detail.tracing.ViewModelNameSupplier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.TracingLanguage
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.math.min
import timber.log.Timber

/**
 * Receives the "activity_done" event sent in onContentCleared.
 */
class TracingFragment(val eventHelper: AnalyticsTracker) :
    ActivityFragment<Tracing>(), MavericksView {

    /**
     * Set by bindContentItem and handed back by getContentItem.
     */
    var stateListener: TracingCallback? = null
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentTraceBinding>()
    /** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
    class ViewModelDelegate(val viewModelClass: KClass<TracingViewModel>) :
        MavericksDelegateProvider<TracingFragment, TracingViewModel>() {
        // The view model is built lazily on first access of viewModel, from TracingFragmentState
        // through the given state factory, in a context scoped to this fragment, its activity and
        // its arguments.
        override fun provideDelegate(thisRef: TracingFragment, property: KProperty<*>): Lazy<TracingViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                ViewModelNameSupplier(this),
                TracingFragmentState::class,
                false
            ) { stateFactory ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    TracingFragmentState::class.java,
                    FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
                    ViewModelNameSupplier(this)(),
                    initialStateFactory = stateFactory
                )
            }
    }

    private val viewModel: TracingViewModel by ViewModelDelegate(TracingViewModel::class)
    /**
     * Every message goes to toggleBtnPulse. Because that returns false, the Handler's own
     * handleMessage also runs, as the Handler.Callback contract requires.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper(), ::toggleBtnPulse) }
    var tracing: Tracing? = null
    /**
     * Holds the selected crayon view and its colour resource, so the next crayon click can reset
     * that view's background.
     */
    @JvmField var strokeView: Pair<View, Int>? = null
    /**
     * Counts recognitions whose first candidate matched the character. It is reported in the
     * analytics event.
     */
    var attemptCount = 0
    var startTime: Long? = null
    private val audioAttributes =
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()
    /**
     * Lazy, so requireContext runs only on first use. The true flag lets the player manage audio
     * focus.
     */
    private val player: Lazy<SimpleExoPlayer> = lazy {
        SimpleExoPlayer.Builder(requireContext())
            .apply { setAudioAttributes(audioAttributes, true) }
            .build()
    }
    val binding: FragmentTraceBinding?
        get() = viewLifeCycleHelper.binding

    val playerValue: SimpleExoPlayer
        get() = player.value

    /**
     * Stops and empties the player before loading the new item, so an old sound never keeps
     * playing. Any error is logged and swallowed.
     */
    fun playSound(sourceUri: Uri) {
        try {
            playerValue.stop(false)
            playerValue.clearMediaItems()
            val mediaItem = MediaItem.fromUri(sourceUri)
            playerValue.setMediaItem(mediaItem)
            playerValue.playWhenReady = true
            playerValue.prepare()
        } catch (e: Throwable) {
            Timber.e(e, "error while playSound()")
        }
    }

    /**
     * Returns null and changes nothing while there is no binding. The stored tracing is later used
     * for the character match and for the progress value.
     */
    fun bindTracing(activity: Tracing): Unit? = binding?.run {
        this@TracingFragment.tracing = activity

        characterStrokeAnimation.load(activity.resources.entityImageURL)
        characterExample.load(activity.resources.exampleURL)
        characterTraceTv.text = activity.character.toString()
        drawingView.clear()
        val uri = Uri.parse(activity.resources.audioURL)
        // When resumed, the sound plays at once.
        if (isResumed) {
            playSound(uri)
        } else {
            // Not in the foreground: the sound is only loaded, and onResume plays it.
            playerValue.setMediaItem(MediaItem.fromUri(uri))
        }
        drawingView.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        startTime = System.currentTimeMillis()
        return viewLifeCycleHelper.initBinding(
            FragmentTraceBinding.inflate(inflater, container, false), this
        ) {
            eraseButton.setOnClickListener { drawingView.erase() }
            tracingDoneButton.setOnClickListener { drawingView.clear() }
            // Each finished stroke posts its own message 1000 ms later, so three quick strokes
            // trigger three recognitions.
            drawingView.setOnStrokeCompleteListener { handler.sendEmptyMessageDelayed(0, 1000) }
            tracingDoneBtnPointer.pulse()
            bindCrayonButton(orangeCrayon, R.color.orange_btn_clr)
            bindCrayonButton(greenCrayon, R.color.green_btn_clr)
            bindCrayonButton(redCrayon, R.color.red_btn_clr)
            bindCrayonButton(yellowCrayon, R.color.yellow_btn_clr)
            bindCrayonButton(purpleCrayon, R.color.purple_btn_clr)
            bindCrayonButton(blueCrayon, R.color.blue_btn_clr)
            // Selects green as the starting colour through the same click path a user would take.
            greenCrayon.performClick()
            drawingView.setModelIdentifier(TracingLanguage.ENGLISH.languageTag)
            drawingView.setOnRecognitionCallback { result ->
                if (result.candidates.isNotEmpty()) {
                    val list = result.candidates.map { it.text }
                    // joinToString(limit = 3) shows at most three candidates. For example, five
                    // candidates a, d, o, c, e give "Candidates = a, d, o, ...".
                    candidatesTextView.text = "Candidates = ${list.joinToString(limit = 3)}"
                    // For character 'a' and first candidate "a", this matches: attemptCount goes
                    // from 0 to 1, and the done button clears the drawing.
                    if (list.first().contains(tracing?.character.toString())) {
                        attemptCount++
                        tracingDoneButton.performClick()
                    }
                } else {
                    candidatesTextView.text = ""
                }
            }
        }
    }

    /**
     * Each click deselects the previous crayon, selects this one and sets the stroke colour.
     */
    fun bindCrayonButton(button: View, @ColorRes color: Int) {
        button.setOnClickListener {
            // On the first click strokeView is still null, so it is set to this button. The button
            // is then briefly given the unselected drawable and straight after the selected one.
            // On later clicks, for example green then orange, green becomes unselected and orange
            // selected.
            if (strokeView == null) {
                strokeView = Pair(it, color)
            }
            strokeView?.let {
                it.first.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_unselected_crayon,
                        requireContext().theme
                    )
            }
            strokeView = Pair(it, color)
            it.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_selected_crayon, requireContext().theme)
            binding?.drawingView?.setStrokeColor(ResourcesCompat.getColor(resources, color, requireContext().theme))
        }
    }

    override fun onPause() {
        // Only pauses playback; the loaded item stays in place for onResume.
        playerValue.playWhenReady = false
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Prepares again so that an item loaded by bindTracing while paused starts playing.
        playerValue.playWhenReady = true
        playerValue.prepare()
    }

    override fun onDestroy() {
        // Checks isInitialized so that destroy never builds a player only to release it.
        if (player.isInitialized()) {
            playerValue.release()
        }
        super.onDestroy()
    }

    // Message 0 starts handwriting recognition of the drawn strokes.
    fun toggleBtnPulse(msg: Message): Boolean {
        // Only message 0 triggers recognition; other values do nothing here.
        if (msg.what == 0) {
            binding?.drawingView?.recognize()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTracing(activityModel)
    }

    override fun getContentItem(): TracingCallback? {
        return stateListener
    }

    /**
     * Mavericks calls this on state changes. The view is rebound only when the state holds an
     * activity.
     */
    override fun invalidate() {
        withState(viewModel) {
            val tracing = it.activity()
            Timber.d("activity ===> $tracing")
            tracing?.let { bindTracing(it) }
        }
    }

    override fun onContentLoaded() {
        // Clears the stored tracing, so later progress and event values fall back to 0 and an
        // empty name.
        tracing = null
        playerValue.playWhenReady = false
    }

    override fun bindContentItem(controller: TracingCallback?) {
        stateListener = controller
    }

    override fun onContentCleared() {
        // Caps progress at 100, so 130 becomes 100; a null tracing gives 0.
        val percentageCompleted = min(100, tracing?.percentageCompleted ?: 0)
        val node = PhonicsHistoryNode(activityId, percentageCompleted.toLong())
        eventHelper.sendEvent(
            "activity_done",
            ActivityAttemptEvent("trace", tracing?.displayName ?: "", attemptCount)
        )
        // Saves the node under parentPath. The empty lambda ignores the result.
        viewModel.updateProgress(parentPath, node) { }
    }

}
