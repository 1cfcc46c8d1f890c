/*
 * A one-shot Single in onViewCreated turns the host's activity model into the view model's tasks,
 * and selectedIndexState then decides which task is on screen. Taps reach onObjectTapped through
 * the adapter's listener. It counts attempts and right picks on the view model and plays audio.
 * After the last right object of a task, it posts onTaskSolved, which moves to the next task or
 * reports stars after the final one. A main-thread handler carries both the idle hint and that
 * delayed advance, and each counted tap restarts the hint countdown.
 */
package com.ralrorix.game.ui.leterobjectselection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsTracker
import app.core.state.TracingCallback
import app.pelrodor.listeners.LetterObjectAdapter
import app.pelrodor.listeners.LetterObjectViewHolder
import app.pelrodor.listeners.LetterSelectionEnableRunnable
import app.pelrodor.listeners.LetterSelectionModelBooleanMapper
import app.pelrodor.listeners.LetterSelectionModelConsumer
import app.pelrodor.listeners.LetterSelectionModelErrorMapper
import app.pelrodor.listeners.LetterSelectionNoOpErrorConsumer
import app.pelrodor.listeners.LetterSelectionTaskConsumer
import app.pelrodor.listeners.LetterSelectionTouchListener
import app.pelrodor.listeners.PelroDorViewModel
import app.pelrodor.listeners.PelroDorViewModelFactory
import app.ui.binding3.InstructionListBinding
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel
import com.ralrorix.core.domain.model.pelrodor.PelroDorPart
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.zallenor.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * Letter and object selection: each task names a letter (its title, its spoken instructions) and
 * shows objects; the child taps the objects whose names start with it. A right object plays its
 * animation and a praise, a wrong one shakes and asks to try again. Once every right object of a
 * task is picked the next task comes; after the last, the stars are reported to the game host.
 * Left idle, the right objects pulse as a hint (after [IDLE_HINT_DELAY_MS]).
 */
class PelroDorFragment(
    val viewModelProvider: Provider<PelroDorViewModel>,
    private val textToSpeech: TextToSpeech,
    private val assetPackManager: AssetPackManager,
    trackEventHelper: AnalyticsTracker
) : BaseGameActivityFragment<PelroDorModel, PelroDorViewModel, InstructionListBinding>(
    textToSpeech, assetPackManager, trackEventHelper
) {

    /**
     * Scoped to this fragment by viewModels; the factory receives the fragment itself.
     */
    override val viewModel: PelroDorViewModel by viewModels { PelroDorViewModelFactory(this) }

    /**
     * Set through bindContentItem and handed back by getContentItem.
     */
    private var tracingCallback: TracingCallback? = null

    /**
     * Main-looper handler, so the hint and next-task posts run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One instance, so removeCallbacks can cancel exactly the pending hint.
     */
    private val enableHintTask = LetterSelectionEnableRunnable(this)

    @JvmField val adapter = LetterObjectAdapter().apply {
        listener = object : LetterObjectViewHolder.OnPartSelectedListener {
            // Passes on onObjectTapped's verdict: true only when the tap counted.
            override fun onPartSelected(part: PelroDorPart): Boolean = onObjectTapped(part)
        }
    }

    override fun getContentItem(): TracingCallback? = tracingCallback

    override fun bindContentItem(contentItem: TracingCallback?) {
        tracingCallback = contentItem
    }

    override fun onContentLoaded() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InstructionListBinding.inflate(inflater, container, false)
        return binding.initBinding(this) {
            // Objects are laid out three to a row.
            rvImageList.layoutManager = GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
            rvImageList.adapter = adapter
            instructions.setAudioPlayerInterface(this@PelroDorFragment)
            root.setOnTouchListener(LetterSelectionTouchListener(this@PelroDorFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activityModel is read once here. Single.just has already emitted, so subscribeOn(io)
        // only moves the emission. Because observeOn comes before map, the mapping runs on the
        // main thread. A mapping error becomes a model through LetterSelectionModelErrorMapper
        // instead of reaching the no-op error consumer.
        val data = activityModel
        viewModel.register(
            Single.just(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LetterSelectionModelBooleanMapper(data))
                .onErrorReturn { LetterSelectionModelErrorMapper(data).apply(it) }
                .subscribe(LetterSelectionModelConsumer(viewModel), LetterSelectionNoOpErrorConsumer.instance)
        )
        // Each index change shows the matching task; viewLifecycleOwner ends the updates when the
        // view is destroyed.
        viewModel.selectedIndexState.observe(viewLifecycleOwner, LetterSelectionTaskConsumer(this))
        // The hint countdown starts as soon as the view exists.
        resetIdleTimer()
    }

    override fun onDestroyView() {
        // Only the hint is cancelled; a pending next-task post checks view != null instead.
        mainHandler.removeCallbacks(enableHintTask)
        super.onDestroyView()
    }

    /** Stops the hint and counts the idle time again from now. */
    fun resetIdleTimer() {
        // Removing first keeps at most one hint pending. For example, counted taps at 0 s and 4 s
        // leave a single hint due at 14 s.
        mainHandler.removeCallbacks(enableHintTask)
        mainHandler.postDelayed(enableHintTask, IDLE_HINT_DELAY_MS)
    }

    /**
     * A tap on an object of the task on screen: an object already picked, or a tap while the
     * game is between tasks, does not count.
     */
    private fun onObjectTapped(part: PelroDorPart): Boolean {
        // No task yet means no tap counts.
        val task = viewModel.currentTask ?: return false
        // Taps on an object already picked, on an object outside the current task's options, or on
        // a solved task waiting for its advance are ignored.
        if (part.isTapped || viewModel.isTaskSolved() || part !in task.options) return false
        // A pulse of the right objects is switched off, and every row redrawn, before the tap is
        // handled.
        if (adapter.animateCorrect) {
            adapter.animateCorrect = false
            adapter.notifyDataSetChanged()
        }
        resetIdleTimer()
        // Wrong picks count as attempts too, so attemptCount is never below correctCount.
        viewModel.attemptCount++
        if (!part.isCorrect) {
            // Wrong pick: only the try-again sound plays, and true still reports the tap as
            // counted.
            playAudio(AudioTypeModel(AudioDestinationEnum.IN_APP.value, R.raw.try_again.toString()), null)
            return true
        }
        // The task is done when no other right object is left untapped. The current part is
        // excluded by identity, so this holds whether or not its isTapped is already set. For
        // example, with right objects A and B and A already tapped, tapping B gives taskDone true.
        viewModel.correctCount++
        val taskDone = task.options.none { it.isCorrect && !it.isTapped && it !== part }
        playAudio(AudioTypeModel(AudioDestinationEnum.IN_APP.value, pickPraiseSoundRes().toString()), null)
        if (taskDone) {
            // The advance runs 1.5 s later, and is skipped if the view has been destroyed by then;
            // onDestroyView does not remove this post.
            mainHandler.postDelayed({ if (view != null) onTaskSolved() }, NEXT_TASK_DELAY_MS)
        }
        return true
    }

    private fun onTaskSolved() {
        // Read before the index moves, so it describes the task just solved.
        val last = viewModel.isLastTask()
        // The index advances even after the last task.
        viewModel.currentIndex = viewModel.currentIndex + 1
        if (last) {
            // No hint once the game is over.
            mainHandler.removeCallbacks(enableHintTask)
            reportStars()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val NUMBER_OF_COLUMNS = 3
        /**
         * Ten seconds without a counted tap before the hint.
         */
        const val IDLE_HINT_DELAY_MS = 10_000L
        const val NEXT_TASK_DELAY_MS = 1_500L
    }
}
