/*
 * Runs a character-tracing screen: the user draws over the selected character, the done button
 * asks the drawing view to recognise the ink, and the answer arrives in onRecognitionResult. Every
 * selection goes through onCharacterSelected, which publishes viewModel.selectedTracing, updates
 * the neighbour labels and requests content; observers registered in onViewCreated then react to
 * selectedTracing, tracingList and rewardsEarned. A correct result sends analytics and a
 * completion event with the elapsed seconds, marks the tracing complete and opens the host
 * activity's modal; dismissing it shows pending rewards or moves to the next tracing. A lazily
 * built ExoPlayer plays feedback sounds; it is paused in onPause, resumed in onResume and released
 * in onDestroy.
 */
package com.ralrorix.draw.ui.fragment.tracing

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.mlkit.vision.digitalink.RecognitionResult
import app.recognition.ink.InkRecognitionCallback as OnRecognitionCallback
import app.analytics.AnalyticsTracker as TrackEventHelper
import app.analytics.CharacterCheckEvent as TracingCharacterEvent
import app.animation.animatePointer
import app.data.PayWallConfigHolder as PayWallConfig
import app.ui.binding2.SpotlightInstructionBinding
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.TracingLanguage
import com.ralrorix.core.domain.model.TracingType
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import app.core.observer.LiveDataObserver as NonNullObserver
import app.animation.gone
import app.ui.adapters.TextPairCallback as PayWallLauncher
import app.animation.rawResourceUri
import app.animation.updateUserActivity as sendEvent
import app.animation.showRewardsEarned
import com.ralrorix.core.showSpotlight
import app.animation.languageDisplayName
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.animation.visible
import app.tracing.listeners.TracingStarter as CharacterSelectionListener
import app.tracing.listeners.PointerResetter
import app.tracing.listeners.StarEarnedHandler
import app.tracing.listeners.TracingUpdater
import app.ui.trace.binding.FragmentTraceBinding
import com.ralrorix.draw.ui.TracingActivity
import app.tracing.ui.TracingViewModel
import com.ralrorix.core.ui.modal.setOnDismissListener
import com.ralrorix.zallenor.R
import app.image.loadImageResized
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * The constructor takes arguments, so the fragment must be created by a factory that supplies the
 * view model provider and the tracker; default no-argument instantiation cannot build it.
 */
class TracingFragment(
    val viewModelProvider: Provider<TracingViewModel>,
    private val trackEventHelper: TrackEventHelper
) : Fragment(), MavericksView, CharacterSelectionListener, OnRecognitionCallback {

    companion object {
        // Characters that allowedCharacter() passes through
        private val ALLOWED_CHARACTERS = setOf("9")

        /** The characters the recogniser is given as context (allowedCharacter), for the Java click listeners. */
        @JvmStatic
        fun getTracingCharacters(fragment: TracingFragment): String = fragment.allowedCharacter()
    }

    /**
     * The factory ignores modelClass and returns whatever the provider gives. It runs only when
     * the fragment's ViewModelStore has no TracingViewModel yet, so the provider is called once
     * per store.
     */
    val viewModel: TracingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }
    }

    /**
     * Null until a first correct result stores viewModel.nextTracing() here, and
     * onCharacterSelected resets it to null. While it is set, a wrong attempt selects it instead
     * of counting a failure.
     */
    @JvmField
    var currentTracing: Tracing? = null

    /**
     * The helper owns the view binding for the current view only; binding reads null whenever no
     * view exists, which is why every access below uses safe calls.
     */
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentTraceBinding>()
    val binding: FragmentTraceBinding?
        get() = viewLifeCycleHelper.binding

    /**
     * Inflated on first access with the fragment's layoutInflater, so that access needs the
     * fragment to be attached.
     */
    val overlayBinding by lazy {
        SpotlightInstructionBinding.inflate(layoutInflater)
    }

    /**
     * Message 1 shows the pointer on the done button again and replays its animation; a message
     * for a destroyed view does nothing because binding is null.
     */
    val mainHandler by lazy {
        Handler(Looper.getMainLooper()) { message ->
            if (message.what == 1) {
                binding?.tracingDoneBtnPointer?.apply { visible() }?.animatePointer()
            }
            true
        }
    }

    /**
     * Set when a character is selected and used with endTimeMillis to get a whole-second duration;
     * 12,900 ms truncates to 12 and is sent as 12.0f.
     */
    private var startTimeMillis: Long? = null
    private var endTimeMillis: Long? = null

    @JvmField var pendingTarget: Pair<View, Int>? = null

    /**
     * Built once, on first access: the lock flags, item list and title are computed from
     * tracingList at that moment and are not refreshed later. The title joins the language display
     * name and categoryName with a single space.
     */
    val characterDialog: TracingCharacterSelectionDialogFragment by lazy {
        val isTracingNumeric = viewModel.tracingType == "number_tracing"
        val payWall = PayWallConfig.payWallConfig
        val privateTracingsLockedInsidePayWall =
            payWall.checkLockability(viewModel.subscription)
        // map hands back the same Tracing objects, so isLocked is written into the tracings held
        // by tracingList itself; a null list gives an empty dialog.
        val selectionItems = viewModel.tracingList.value?.map { tracing ->
            tracing.isLocked = tracing.isPrivate() && privateTracingsLockedInsidePayWall
            tracing
        } ?: emptyList()
        val title =
            languageDisplayName(viewModel.language) + " " + viewModel.categoryName
        TracingCharacterSelectionDialogFragment.newInstance(
            this,
            selectionItems,
            title,
            isTracingNumeric
        )
    }

    /**
     * Passing true as the second argument of setAudioAttributes lets ExoPlayer manage audio focus
     * for these media/music attributes.
     */
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .build()
    /**
     * Created on first access with requireContext(), so it must first be touched while the
     * fragment is attached.
     */
    val audioPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).run {
            setAudioAttributes(audioAttributes, true)
            build()
        }
    }
    /**
     * The handler runs on every assignment, including setting 0 again. The second consecutive
     * failure makes the value 2, which shows the previous/next buttons; the reset to 0 in
     * onCharacterSelected hides them.
     */
    private var noOfFailedAttempts: Int by Delegates.observable(0) { _, _, newValue ->
        // we have to show the extra buttons when the user fails to recognize after some wrong consecutive attempts
        if (newValue > 1) {
            binding?.prevCharacterButton?.visible()
            binding?.nextCharacterButton?.visible()
        } else {
            binding?.prevCharacterButton?.gone()
            binding?.nextCharacterButton?.gone()
        }
    }

    // Character of the selected tracing if it is one of ALLOWED_CHARACTERS, else empty
    private fun allowedCharacter(): String {
        val character = viewModel.selectedTracing.value?.character
        // A null character and any character outside the set both give "".
        return if (character == null || character !in ALLOWED_CHARACTERS) "" else character
    }

    private fun bindCrayonClick(view: View, color: Int) {
        // Clicks are ignored unless the fragment is resumed; the colour resource is resolved to an
        // ARGB value at click time.
        view.setOnClickListener {
            if (!isResumed) {
                return@setOnClickListener
            }

            binding?.drawingView?.setPaintColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    fun onCharacterSelected(tracing: Tracing) {
        // The start time is recorded even when the paywall branch returns early.
        startTimeMillis = System.currentTimeMillis()
        val isLockable = PayWallConfig.payWallConfig.checkLockability(viewModel.subscription)
        // A private tracing that the paywall locks for this subscription goes to the activity's
        // paywall launcher with "tracing" and the display name, and returns before any state
        // changes, so the previous selection stays current.
        if (tracing.isPrivate() && isLockable) {
            (activity as? PayWallLauncher)?.onPairChosen("tracing", tracing.displayName)
            return
        }
        // Resetting happens before the LiveData assignment because setting a value on the main
        // thread notifies active observers synchronously.
        currentTracing = null
        noOfFailedAttempts = 0
        viewModel.selectedTracing.value = tracing
        // A label is updated only when its neighbour id is found in the list; otherwise it keeps
        // its old text.
        viewModel.tracingList.value?.find { it.id == tracing.previous.id }?.let {
            binding?.prevCharacterText?.text = it.character
        }
        viewModel.tracingList.value?.find { it.id == tracing.next.id }?.let {
            binding?.nextCharacterText?.text = it.character
        }
        // Closes the dialog after a pick made inside it, but only if it is currently resumed.
        if (characterDialog.isResumed) {
            characterDialog.dismiss()
        }
        // Reads back the tracing just published; a null selection sends empty ids.
        viewModel.getContentList(
            viewModel.selectedTracing.value?.id ?: "",
            viewModel.selectedTracing.value?.categoryId ?: ""
        )
    }

    /** A character picked in the selection dialog is traced next. */
    override fun startTracing(tracing: Tracing) = onCharacterSelected(tracing)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentTraceBinding.inflate(inflater, container, false)
        // The block runs with the new binding as receiver, so the view names inside it are its
        // fields.
        return viewLifeCycleHelper.initBinding(view, this) {
            eraseButton.setOnClickListener {
                drawingView.clearCanvas()
            }

            bindCrayonClick(orangeCrayon, R.color.orange_btn_clr)
            bindCrayonClick(greenCrayon, R.color.green_btn_clr)
            bindCrayonClick(redCrayon, R.color.red_btn_clr)
            bindCrayonClick(yellowCrayon, R.color.yellow_btn_clr)
            bindCrayonClick(purpleCrayon, R.color.purple_btn_clr)
            bindCrayonClick(blueCrayon, R.color.blue_btn_clr)

            // emulate a click action for green crayon
            greenCrayon.performClick()

            // set modelIdentifier for google recognition api, based on selected language
            drawingView.setModelIdentifier(
                TracingLanguage.valueOf(viewModel.language.uppercase(Locale.ROOT)).languageTag)

            drawingView.setOnRecognitionCallback(this@TracingFragment)

            // Recognition starts only while resumed; its result comes back through the callback
            // registered just above.
            tracingDoneButton.setOnClickListener {
                if (isResumed) {
                    drawingView.recognize()
                }
            }

            this.drawingView.setOnStrokeCompleteListener(PointerResetter(this, this@TracingFragment))

            // A fixed default icon is loaded when the view model has no book icon URL.
            bookBtn.loadImageResized(viewModel.bookIconUrl
                ?: "https://cdn.assets.example/learning-assets/icons/tracing_category_numerical_book.png")
            bookBtn.setOnClickListener {
                // The isAdded check keeps rapid taps from showing the same dialog instance twice,
                // which the fragment manager would reject as already added.
                if (!characterDialog.isAdded) {
                    characterDialog.show(childFragmentManager, null)
                }
            }

            // Next and previous move by neighbour ids; nothing happens without a selection or when
            // the neighbour is not in the list.
            nextCharacterButton.setOnClickListener {
                val current = viewModel.selectedTracing.value ?: return@setOnClickListener
                viewModel.tracingList.value?.find { it.id == current.next.id }
                    ?.let(this@TracingFragment::onCharacterSelected)
            }
            prevCharacterButton.setOnClickListener {
                val current = viewModel.selectedTracing.value ?: return@setOnClickListener
                viewModel.tracingList.value?.find { it.id == current.previous.id }
                    ?.let(this@TracingFragment::onCharacterSelected)
            }

            // The spotlight targets the host activity's switch-view button, which is null when the
            // host is not a TracingActivity; the pointer animation runs from the block passed
            // last.
            activity?.let { ctx ->
                showSpotlight(
                    ctx,
                    "spot_light_tracing_activity",
                    (activity as? TracingActivity)?.binding?.switchViewBtn
                ) {
                    tracingDoneBtnPointer.animatePointer()
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the player for good; it is not rebuilt for this instance afterwards.
        audioPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        audioPlayer.playWhenReady = false
        // Dropping pending message 1 keeps the done-button pointer from reappearing while paused.
        mainHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        audioPlayer.playWhenReady = true
        audioPlayer.prepare()
        binding?.tracingDoneBtnPointer?.animatePointer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed with each view and registered
        // again for the next one.
        viewModel.run {
            selectedTracing.observe(
                viewLifecycleOwner,
                NonNullObserver(TracingUpdater(this@TracingFragment))
            )
            tracingList.observe(viewLifecycleOwner, NonNullObserver { tracings ->
                if (selectedTracing.value == null) {
                    tracings.firstOrNull()?.let(this@TracingFragment::onCharacterSelected)
                }
            })
            rewardsEarned.observe(
                viewLifecycleOwner,
                NonNullObserver(StarEarnedHandler(this@TracingFragment))
            )
        }
    }

    fun playSound(sourceUri: Uri) {
        // Stopping and clearing before setting the new item replaces any sound still playing;
        // failures are logged and not rethrown.
        try {
            audioPlayer.stop(false)
            audioPlayer.clearMediaItems()
            audioPlayer.setMediaItem(MediaItem.fromUri(sourceUri))
            audioPlayer.playWhenReady = true
            audioPlayer.prepare()
        } catch (e: Throwable) {
            Timber.e(e, "error while playSound()")
        }
    }

    override fun onRecognitionResult(result: RecognitionResult) {
        // Incorrect character drawn
        val isIncorrect = result.candidates.getOrNull(0)?.text != viewModel.selectedTracing.value?.character
        val isCaseSubType =
            viewModel.subType == TracingType.UPPER_CASE.subType || viewModel.subType == TracingType.LOWER_CASE.subType
        if (isIncorrect && !(isCaseSubType && result.candidates.getOrNull(0)?.text.equals(
                viewModel.selectedTracing.value?.character, ignoreCase = true
            ))
        ) {
            // After a first success a wrong attempt moves on to the next tracing, otherwise retry
            currentTracing?.let(this::onCharacterSelected)
                ?: run {
                    // Each failed retry raises the counter, plays the try-again sound and clears
                    // the canvas for another attempt.
                    noOfFailedAttempts += 1
                    playSound(requireContext().rawResourceUri(R.raw.try_again))
                    binding?.drawingView?.clearCanvas()
                }
            return
        }

        // The fourth value is true only before the first success, and the failure count comes from
        // the current run of attempts.
        trackEventHelper.trackEvent("TracingCharacter", TracingCharacterEvent(
            viewModel.selectedTracing.value?.id ?: "",
            viewModel.selectedTracing.value?.character ?: "",
            emptyList(),
            currentTracing == null,
            noOfFailedAttempts
        ))

        // The next tracing is fetched only once, at the first success.
        if (currentTracing == null) {
            currentTracing = viewModel.nextTracing()
        }
        viewModel.selectedTracing.value?.let { tracing ->
            endTimeMillis = System.currentTimeMillis()

            // The duration stays null when no start time was recorded.
            var duration: Float? = null
            startTimeMillis?.let {
                duration = TimeUnit.MILLISECONDS.toSeconds(endTimeMillis!! - it).toFloat()
            }

            viewModel.sendEvent(
                EventsRequestModel(
                    "tracing_completed",
                    tracing.id,
                    "tracing",
                    tracing.categoryId,
                    "tracing_category",
                    100,
                    1,
                    duration
                )
            )
        }

        // Pending rewards are shown and then cleared; with none, the stored next tracing is
        // selected. The modal dismiss listener clears the canvas.
        fun onDismiss() {
            if (viewModel.rewardsEarned.value?.isNotEmpty() == true) {
                viewModel.rewardsEarned.value?.let {
                    (activity as? TracingActivity)?.showRewardsEarned(it)
                }
                viewModel.rewardsEarned.value?.clear()
            } else {
                // No rewards to show: continue with the next tracing
                this.currentTracing?.let(this::onCharacterSelected)
            }
            (activity as? TracingActivity)?.modal?.setOnDismissListener {
                binding?.drawingView?.clearCanvas()
            }
        }

        // Playback is paused before the tracing is marked complete and the modal is shown.
        audioPlayer.playWhenReady = false
        viewModel.markTracingComplete()

        // Only a TracingActivity host shows the modal, so only there does onDismiss run.
        if (activity is TracingActivity)
            (activity as TracingActivity).showMiroRixModal { onDismiss() }
    }

    /**
     * Required by MavericksView; this fragment renders nothing from Mavericks state.
     */
    override fun invalidate() {}
}
