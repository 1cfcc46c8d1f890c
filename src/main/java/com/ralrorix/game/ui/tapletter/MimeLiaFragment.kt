/*
 * A letter-tapping game screen: the player taps each character in one list to hear it, and then
 * picks the matching picture from a second list. Each character tap moves the adapter's selection
 * forward and plays the character's sound, either through text-to-speech or a media URI. When a
 * sound ends, revealOptions checks whether every character has been played, and only then animates
 * the picture list and shrinks the character list. Picking a wrong picture plays a retry sound. A
 * correct pick plays the answer audio and then reports stars. Task progress is the view model's
 * active-position LiveData, which starsObserver watches and which onTracingDone and reportStars
 * advance.
 */
package com.ralrorix.game.ui.tapletter

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.animation.animateFloatQuick
import app.data.AssetSource
import app.ui.input.DimensionUtils
import app.animation.isConnectedToNetwork
import app.animation.rawResourceUri
import app.core.state.TracingCallback
import app.core.state.TracingHost
import app.instruction.SparkleCallbacks
import app.mimelia.listeners.ImageSizeDecoration
import app.mimelia.listeners.OptionsHiddenCallback
import app.mimelia.listeners.MimeLiaCharacterAdapter
import app.mimelia.listeners.MimeLiaImageAdapter
import app.mimelia.listeners.MimeLiaModelBooleanMapper
import app.mimelia.listeners.MimeLiaModelErrorMapper
import app.mimelia.listeners.MimeLiaNoOpErrorConsumer
import app.mimelia.listeners.MimeLiaResetRunnable
import app.mimelia.listeners.MimeLiaTaskConsumer
import app.mimelia.listeners.MimeLiaTasksConsumer
import app.mimelia.listeners.MimeLiaViewModel
import app.mimelia.listeners.MimeLiaViewModelFactory
import app.ui.binding3.DualListSimpleBinding
import app.mimelia.listeners.isLastTask
import app.ui.extensions.openUri as playSound
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.mimelia.MimeLiaCharacter
import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.zallenor.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import timber.log.Timber

/**
 * The text-to-speech engine and asset pack manager are kept here and also passed to the base
 * fragment, along with the analytics tracker.
 */
class MimeLiaFragment(
    val viewModelProvider: Provider<MimeLiaViewModel>,
    private var textToSpeech: TextToSpeech,
    private val assetPackManager: AssetPackManager,
    trackEventHelper: AnalyticsTracker
) : BaseGameActivityFragment<MimeLiaModel, MimeLiaViewModel, DualListSimpleBinding>(
    textToSpeech, assetPackManager, trackEventHelper
), TracingHost, SparkleCallbacks {
    /**
     * Holds the callback given to bindContentItem and returned by getContentItem; it stays null
     * until a callback is bound.
     */
    private var listener: TracingCallback? = null
    override fun getContentItem() = listener
    override fun bindContentItem(callback: TracingCallback?) {
        listener = callback
    }

    override fun onStarted() {
    }

    override fun onStopped() {
        // When this callback fires, background music is started again by the same route
        // onViewCreated uses.
        playBackgroundMusic()
    }

    override fun onContentLoaded() {
    }

    override fun onTracingDone() {
        // Moves to the next task, for example from position 2 to 3; if the position is null, the
        // safe call leaves it null.
        viewModel.mimeLiaActiveTaskPositionLD.value =
            viewModel.mimeLiaActiveTaskPositionLD.value?.plus(1)
    }

    override fun getTextToSpeech(): TextToSpeech = textToSpeech

    override fun reportStars(starsType: String, starsNumber: Int) {
        // The body runs on the UI thread because it changes LiveData and observers. On the last
        // task, starsObserver is removed before the position is advanced, so it never receives the
        // past-the-end position.
        getActivity()?.runOnUiThread {
            if (viewModel.isLastTask()) {
                viewModel.mimeLiaActiveTaskPositionLD.removeObserver(starsObserver)
                viewModel.mimeLiaActiveTaskPositionLD.value =
                    viewModel.mimeLiaActiveTaskPositionLD.value?.plus(1)
            }
            super.reportStars(starsType, starsNumber)
        }
    }

    @JvmField var isFinished = false

    /**
     * Built by MimeLiaViewModelFactory, which is given this fragment.
     */
    override val viewModel: MimeLiaViewModel by viewModels {
        MimeLiaViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container, because the fragment returns its root. The
        // adapters used below are property initializers, and these all run in the constructor
        // before onCreateView.
        val binding = DualListSimpleBinding.inflate(inflater, container, false)

        return binding.initBinding(this) {
            rightList.adapter = charactersAdapter
            leftList.adapter = imageAdapter
            // Both adapters show their hints only while the jump tutorial should still be shown.
            charactersAdapter.setHintVisible(viewModel.shouldShowJumpTutorial())
            imageAdapter.showHint(viewModel.shouldShowJumpTutorial())
        }
    }

    /**
     * A single instance, so that removeCallbacks in resetIdleTimer can cancel the timeout posted
     * earlier.
     */
    private val idleTimeoutTask = MimeLiaResetRunnable(this)
    /**
     * 65% of the screen height in pixels as a Double, for example 2000 px gives 1300.0;
     * revealOptions converts it to Float as the animation end value.
     */
    private val targetHeight by lazy { resources.displayMetrics.heightPixels * 0.65 }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Typed Any because the catch branch yields Unit. requireContext throws IllegalStateException
     * when the fragment is not attached, so on first access the value is either a 3-column
     * vertical GridLayoutManager or Unit.
     */
    val optionsLayoutManager: Any by lazy {
        try {
            GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS).apply {
                orientation = RecyclerView.VERTICAL
            }
        } catch (e: IllegalStateException) {
            Timber.d("could not initialize optionsRvLayoutManager")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("RelateWordToPictureFragment#fetchActivity()")
        // activityModel comes from the base fragment. Because observeOn comes before map,
        // MimeLiaModelBooleanMapper runs on the main thread. Any error is turned into a model by
        // MimeLiaModelErrorMapper, so MimeLiaTasksConsumer receives either result. The view model
        // keeps the subscription through trackDisposable.
        val data = activityModel
        viewModel.trackDisposable(
            Single.just(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MimeLiaModelBooleanMapper(data))
                .onErrorReturn { MimeLiaModelErrorMapper(data).apply(it) }
                .subscribe(MimeLiaTasksConsumer(viewModel), MimeLiaNoOpErrorConsumer.instance)
        )
        // Observing with viewLifecycleOwner ties the observer to the view, so it is detached when
        // the view is destroyed.
        viewModel.mimeLiaActiveTaskPositionLD.observe(viewLifecycleOwner, starsObserver)
        playBackgroundMusic()
    }

    private fun playBackgroundMusic() {
        // If the music file is not found in the asset packs, the lookup gives null and nothing
        // plays. Otherwise it loops through repeatPlayer.
        DimensionUtils.getAssetFile(assetPackManager,
            AssetSource.assetPacks,
            "bgm_games_3.mp3"
        )?.let { file ->
            playSound(file.toUri(), repeatPlayer)
        }
    }

    // Hides the hints and restarts the idle timer, unless the jump tutorial is still showing.
    fun resetIdleTimer() {
        // No timer is scheduled while the tutorial should show.
        if (!viewModel.shouldShowJumpTutorial()) {
            imageAdapter.showHint(false)
            charactersAdapter.setHintVisible(false)
            mainHandler.removeCallbacks(idleTimeoutTask)
            // Removing the callback first keeps only one timeout pending, so it fires 10 seconds
            // after the latest tap.
            mainHandler.postDelayed(idleTimeoutTask, 10000L)
        }
    }

    /**
     * Watches the active task position; reportStars removes it on the last task.
     */
    val starsObserver = MimeLiaTaskConsumer(this)

    @JvmField val charactersAdapter = MimeLiaCharacterAdapter().apply {
        listener = object : MimeLiaCharacterAdapter.OnCharacterClickListener {
            override fun onCharacterClicked(character: MimeLiaCharacter) {
                // Taps are ignored while audio plays, so only one character sound runs at a time.
                if (isAudioActive()) return
                resetIdleTimer()
                Timber.d("currentIndex: $selectedPosition")
                // Moves the selection before the sound plays and redraws both the old and the new
                // row, for example rows 0 and 1. With 4 characters, selectedPosition reaches 4
                // after the last one is played, which is the value revealOptions waits for.
                selectedPosition++
                updateSelectionAt(selectedPosition - 1)
                updateSelectionAt(selectedPosition)
                // Without a connection the character is spoken by text-to-speech instead.
                if (!requireContext().isConnectedToNetwork) {
                    // This assignment changes the character object itself, so its audio stays
                    // text-to-speech on later taps.
                    character.audio = AudioTypeModel(AudioDestinationEnum.TTS.value, character.character)
                }
                when (character.audio.audioDestinationEnum) {
                    AudioDestinationEnum.TTS -> {
                        speak(character.audio.value,
                            object : UtteranceProgressListener() {
                                private fun onFinished() {
                                    // runOnUiThread is needed because UtteranceProgressListener
                                    // methods are not guaranteed to run on the main thread. Errors
                                    // also call onFinished, so failed speech still lets the
                                    // options appear.
                                    getActivity()?.runOnUiThread { revealOptions() }
                                }

                                override fun onStart(utteranceId: String?) {}
                                override fun onDone(utteranceId: String?) = onFinished()
                                override fun onError(utteranceId: String?) = onFinished()
                                override fun onError(utteranceId: String?, errorCode: Int) = onFinished()
                            })
                    }

                    AudioDestinationEnum.AUDIO -> {
                        Uri.parse(character.audio.value).let {
                            // revealOptions runs when the player finishes this URI.
                            playUri(it, exoPlayer) {
                                revealOptions()
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    @JvmField val imageAdapter = MimeLiaImageAdapter().apply {
        listener = object : MimeLiaImageAdapter.OnImageOptionClickListener {
            override fun onImageOptionClicked(ccGame1ImageOption: MimeLiaImageOption) {
                resetIdleTimer()
                // A wrong pick increments the view model's position, plays the retry sound and
                // stops without stars.
                if (!ccGame1ImageOption.isCorrect) {
                    viewModel.position++
                    playSound(requireContext().rawResourceUri(R.raw.try_again), exoPlayer)
                    return
                }
                // The tutorial is marked as seen only after a correct pick.
                viewModel.repository.preferences.markTutorialSeen("runner_game_jump_tutorial")

                // If there is no current task or no answer audio, nothing plays and no stars are
                // reported.
                viewModel.currentTask?.answerAudio?.let { audio ->
                    when (audio.audioDestinationEnum) {
                        AudioDestinationEnum.TTS -> {
                            // This listener calls showStars directly; reportStars moves the work
                            // onto the UI thread itself.
                            speak(audio.value,
                                object : UtteranceProgressListener() {
                                    override fun onStart(utteranceId: String?) {}
                                    override fun onDone(utteranceId: String?) {
                                        showStars()
                                    }

                                    override fun onError(utteranceId: String?) {
                                        showStars()
                                    }

                                    override fun onError(utteranceId: String?, errorCode: Int) {
                                        showStars()
                                    }
                                })
                        }

                        AudioDestinationEnum.AUDIO -> {
                            // Offline, the answer URI is not played and stars are shown straight
                            // away.
                            if (requireContext().isConnectedToNetwork) {
                                Uri.parse(audio.value).let {
                                    playUri(it, exoPlayer) {
                                        showStars()
                                    }
                                }
                            } else {
                                showStars()
                            }
                        }

                        else -> {
                            // Any other destination skips the answer audio.
                            showStars()
                        }
                    }
                }
            }
        }
    }

    // Once every character has been played, slides the options away, shrinks the characters and plays the instructions.
    private fun revealOptions() {
        Timber.d(
            "char: ${charactersAdapter.selectedPosition} ::: itemCount: ${charactersAdapter.itemCount}" +
                " ::: ${charactersAdapter.selectedPosition < charactersAdapter.itemCount}"
        )
        // With 3 characters, this returns until selectedPosition reaches 3.
        if (charactersAdapter.selectedPosition < charactersAdapter.itemCount) return
        isFinished = true
        // If the view binding is gone, none of the layout changes or the instructions happen.
        contentBinding?.apply {
            leftList.animateFloatQuick(
                0f,
                targetHeight.toFloat(),
                400L,
                onEnd = OptionsHiddenCallback(this, this@MimeLiaFragment)
            )
            (rightList.getItemDecorationAt(0) as? ImageSizeDecoration)?.itemSize =
                requireContext().resources.displayMetrics.heightPixels * 0.3
            // Rebinds every character row so the new item size takes effect.
            rightList.adapter?.notifyDataSetChanged()
            // Sets the list to the same 30% height as a whole number of pixels, for example 600;
            // requestLayout then applies it.
            rightList.layoutParams.height = (resources.displayMetrics.heightPixels * 0.3).toInt()
            rightList.requestLayout()
            viewModel.currentTask?.characters?.map { it.character.first() }?.joinToString("")
            // With no current task or no instructions, an empty list is passed.
            playAudioList(viewModel.currentTask?.instructions ?: emptyList(), null)
        }
    }

    companion object {
        /**
         * The column count for the grid built in optionsLayoutManager.
         */
        private const val NUMBER_OF_COLUMNS = 3
        const val DEFAULT_INDEX = 0

        /** Reveals the options of [fragment] once its characters are all tapped (the idle timeout's way in). */
        @JvmStatic
        fun revealOptions(fragment: MimeLiaFragment) = fragment.revealOptions()
    }

    /** Ends the task with the stars, as [reportStars] reports them (one star by default). */
    private fun showStars() = reportStars()
}
