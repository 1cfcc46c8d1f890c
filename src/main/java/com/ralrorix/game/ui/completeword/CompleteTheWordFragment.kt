/*
 * Runs a drag-and-fill word game screen in which blanksAdapter holds the word's blanks and
 * optionsAdapter holds the letter tiles. Starting a drag plays the blank's audio, by TTS or from a
 * URI, and once progressPercent is above 99 it then speaks the whole word. Each drop adds to
 * attemptCount and plays a bounce animation with the try-again sound. When the view is created,
 * the tasks load off the main thread, and the selectedIndex LiveData drives progress through
 * starsObserver. Tracing and star reports move that index forward.
 */
package com.ralrorix.game.ui.completeword

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.CompleteTheWord
import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.zallenor.R
import app.animation.moveOffScreen
import app.analytics.AnalyticsTracker
import app.completeword.CompleteWordTtsListener
import app.completeword.CompleteWordViewModel
import app.completeword.CompleteWordViewModelFactory
import app.completeword.ErrorIgnoringConsumer
import app.completeword.ImageViewConsumer
import app.completeword.LottieStartConsumer
import app.completeword.OptionsAdapter
import app.completeword.QuestionViewHolder
import app.completeword.QuestionsAdapter
import app.completeword.ReturnWordFunction
import app.completeword.TasksLoadConsumer
import app.completeword.TaskIndexObserver
import app.completeword.WordErrorFallbackFunction
import app.animation.dpToPx
import app.ui.input.DimensionUtils.getAssetFile
import app.animation.rawUri
import app.core.state.TracingCallback as GameContent
import app.core.state.TracingHost
import app.data.AssetSource
import app.ui.extensions.CompleteWordUtils
import app.instruction.SparkleCallbacks
import app.ui.binding3.GameBoardBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

class CompleteTheWordFragment @Inject constructor(
    val viewModelProvider: Provider<CompleteWordViewModel>,
    private val textToSpeech: TextToSpeech,
    val assetPackManager: AssetPackManager,
    trackEventHelper: AnalyticsTracker
) : BaseGameActivityFragment<CompleteTheWord, CompleteWordViewModel, GameBoardBinding>(textToSpeech,assetPackManager,trackEventHelper),
    TracingHost, SparkleCallbacks {

    companion object {
        const val INIT_MARKER = 0
    }

    /**
     * This is measured only once, on first use. If the binding or image is missing then, it falls
     * back to 75dp in pixels and keeps that value.
     */
    private val imageHeight by lazy {
        viewLifeCycleHelper.binding?.image?.height ?: dpToPx(75)
    }

    /**
     * This is registered on selectedIndex in onViewCreated and removed in showStarsOnUi when the
     * task advances.
     */
    private val starsObserver = TaskIndexObserver(this)

    @JvmField val blanksAdapter = QuestionsAdapter().apply {
        listener = object : QuestionViewHolder.QuestionActionListener {
            override fun onDragStarted(question: CompleteWordQuestion) {
                when (question.audio.audioDestinationEnum) {
                    AudioDestinationEnum.TTS -> {
                        // The listener is attached only when progressPercent is above 99, so 100
                        // chains speakAnswer and 99 speaks the prompt alone.
                        speak(
                            text = question.question, utteranceProgressListener = if (progressPercent > 99) {
                                object : UtteranceProgressListener() {
                                    override fun onStart(utteranceId: String?) {}
                                    override fun onDone(utteranceId: String?) {
                                        speakAnswer()
                                    }

                                    /**
                                     * A failed utterance still leads to the answer, so a TTS error
                                     * cannot stall the final reading.
                                     */
                                    override fun onError(utteranceId: String?) {
                                        speakAnswer()
                                    }
                                }
                            } else null
                        )
                    }

                    AudioDestinationEnum.AUDIO -> {
                        // Here audio.value is parsed as a URI, and the completion callback uses
                        // the same above-99 threshold as the TTS branch.
                        playUri(question.audio.value.toUri(), exoPlayer = exoPlayer) {
                            if (progressPercent > 99) speakAnswer()
                        }
                    }

                    else -> {

                    }
                }

            }

            override fun onDropped(question: CompleteWordQuestion) {
                // The counter goes up on every drop reported here, before any visual or sound
                // feedback.
                viewModel.attemptCount++
                this@CompleteTheWordFragment.viewLifeCycleHelper.binding?.image?.apply {
                    setImageResource(R.drawable.ki_point)
                    // A negative offset moves the image upward by its own height over 1500 ms, and
                    // it then returns to its start.
                    moveOffScreen(imageHeight * -1f, 1500L, returnToStart = true)
                        .doOnSubscribe(ImageViewConsumer(this)).subscribe()
                }
                CompleteWordUtils.playAudio(
                    this@CompleteTheWordFragment,
                    requireContext().rawUri(R.raw.try_again),
                    exoPlayer
                )
            }
        }
    }

    /**
     * The word is built from the first character of each question in adapter order and then
     * lowercased. For example, "C", "a", "t" gives "The word is cat!!". Nothing is spoken once the
     * view binding is gone.
     */
    private fun speakAnswer() {
        val binding = viewLifeCycleHelper.binding ?: return
        speak(
            "The word is ${
                blanksAdapter.questions.map { it.question[0] }.joinToString(separator = "")
                    .lowercase()
            }!!", CompleteWordTtsListener(this@CompleteTheWordFragment)
        )
    }

    @JvmField val optionsAdapter = OptionsAdapter()

    /**
     * This stays null until bindContentItem stores a value, and getContentItem returns whatever
     * was last bound.
     */
    private var boundContentItem: GameContent? = null


    override fun getTextToSpeech(): TextToSpeech = textToSpeech

    /**
     * The view model is scoped to this fragment and built by CompleteWordViewModelFactory.
     * toyViewModel returns this same instance.
     */
    override val viewModel: CompleteWordViewModel by viewModels {
        CompleteWordViewModelFactory(this)
    }

    override fun getContentItem(): GameContent? = boundContentItem
    val toyViewModel: CompleteWordViewModel get() = viewModel
    override fun bindContentItem(contentItem: GameContent?) {
        boundContentItem = contentItem
    }

    override fun onStarted() {

    }

    override fun onContentLoaded() {

    }

    override fun onStopped() {
        // first() throws if AssetSource.assetPacks is empty. If getAssetFile returns null, no
        // background track plays.
        getAssetFile(assetPackManager, AssetSource.assetPacks.first(), "bgm_games_2.mp3")?.let {
            CompleteWordUtils.playAudio(
                this, it.toUri(), repeatPlayer
            )
        }
    }

    override fun onTracingDone() {
        viewModel.selectedIndex.apply {
            // A null index stays null, and otherwise it goes up by one, so 2 becomes 3.
            value = value?.let { it + 1 }
        }
    }

    override fun reportStars(starsType: String, starsNumber: Int) {
        // The work is posted to the UI thread so callers may report from any thread. If the
        // fragment has no activity, the report is dropped.
        getActivity()?.runOnUiThread(
            Runnable {
                showStarsOnUi(
                    starsType, starsNumber
                )
            }
        )
    }

    /** The word has been said after its last blank was filled: the task ends with its stars. */
    fun onSpeechComplete() = reportStars()

    private fun showStarsOnUi(starsType: String, starsNumber: Int) {
        if (CompleteWordUtils.shouldAdvanceTask(viewModel)) {
            // The observer is removed before the increment, so starsObserver does not react to
            // this advance.
            viewModel.selectedIndex.removeObserver(
                starsObserver
            )
            viewModel.selectedIndex.apply { value = value?.let { it + 1 } }
        }
        // The base class shows the stars whether or not the task advanced.
        super.reportStars(starsType, starsNumber)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The setup callback wires the instruction view's callbacks, both adapters, and the Lottie
        // listener onto the newly inflated binding.
        return initBinding(
            GameBoardBinding.inflate(layoutInflater, container, false),
            this,
            object : (GameBoardBinding) -> Unit {
                override fun invoke(binding: GameBoardBinding) {
                    viewLifeCycleHelper.binding?.instructions?.setCallbackListener(this@CompleteTheWordFragment)
                    viewLifeCycleHelper.binding?.instructions?.setAudioPlayerInterface(this@CompleteTheWordFragment)
                    binding.list.adapter = blanksAdapter
                    binding.tileList.adapter = optionsAdapter
                    binding.referenceImage.apply {
                        // LottieStartConsumer runs only after referenceImage's composition has
                        // loaded.
                        val listener = LottieStartConsumer(binding)
                        addLottieOnCompositionLoadedListener(listener)
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // ReturnWordFunction maps on an io thread and the result is delivered on the main
            // thread. Errors are turned into WordErrorFallbackFunction's value before
            // TasksLoadConsumer receives it. trackDisposable keeps the subscription.
            trackDisposable(Single.just(false).subscribeOn(Schedulers.io())
                .map(ReturnWordFunction(activityModel)).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { WordErrorFallbackFunction(activityModel).apply(it) }.subscribe(
                    (TasksLoadConsumer(this)), (ErrorIgnoringConsumer.INSTANCE)
                )
            )
        }
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.selectedIndex.observe(viewLifecycleOwner, starsObserver)
    }
}
