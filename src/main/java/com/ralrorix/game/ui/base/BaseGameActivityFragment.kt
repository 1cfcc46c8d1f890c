/*
 * Provides the shared base for game fragments: it binds views, plays clips and spoken text,
 * measures time on screen and reports results when a game ends or the fragment detaches. Clips go
 * through playUri on one of two ExoPlayer instances, and text goes through speak on the injected
 * TextToSpeech. The fragment listens to the players itself and fires the single pendingCompletion
 * callback when a clip ends or fails. Time between onResume and onPause is summed into
 * elapsedSeconds, which onDetach sends with the view model's counts. Once the view model reports
 * completion, reportStars runs onContentCleared before saving progress.
 */
package com.ralrorix.game.ui.base

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.analytics.AnalyticsTracker
import app.analytics.GameActivityCompletedEvent
import app.animation.getRawUri
import app.game.callbacks.AudioPlayerInterface
import app.game.callbacks.AudioSequenceStep
import app.game.callbacks.CallbackInvoker
import app.game.callbacks.NullableCallbackInvoker
import app.game.callbacks.TtsProgressListener
import app.feedback.CompleteWordContract
import app.feedback.LoadingStateObserver
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.game.ui.dialog.GameLoadFailureDialog
import com.ralrorix.zallenor.R

import kotlin.jvm.internal.Ref
import kotlin.random.Random
import timber.log.Timber

/**
 * T is the activity model type, VM the view model that supplies counts and loading state, and B
 * the binding passed to viewLifeCycleHelper.
 */
abstract class BaseGameActivityFragment<T : GameActivity<*>, VM : CompleteWordContract, B : ViewBinding>
constructor(private val textToSpeech: TextToSpeech, private val assetPackManager: AssetPackManager,
                      val trackEventHelper: AnalyticsTracker) : ActivityFragment<T>(), AudioPlayerInterface {

    /**
     * Hands the binding to viewLifeCycleHelper, whose binding property contentBinding reads;
     * onBound may be null.
     */
    fun initBinding(binding: B, fragment: Fragment, onBound: ((B) -> Unit)?): View = viewLifeCycleHelper.bindView(binding, fragment, onBound)

    /** As [initBinding], on the binding the game's onCreateView built; [onBound] runs on it. */
    @JvmName("initBindingOn")
    fun B.initBinding(fragment: Fragment, onBound: B.() -> Unit): View = viewLifeCycleHelper.bindView(this, fragment, onBound)

    /** The game's bound views; null while the fragment has no view. */
    val contentBinding: B?
        get() = viewLifeCycleHelper.binding

    /** The activity this game shows, or null before it was found in ActivityHolder. */
    val activityModelOrNull: T?
        get() = try { activity } catch (e: UninitializedPropertyAccessException) { null }

    /** The load failure dialog, shown when the game's resources fail to load. */
    val errorModal: GameLoadFailureDialog
        get() = loadFailureDialog

    override fun getTextToSpeech(): TextToSpeech = textToSpeech

    // preferring creation at first-time-use
    val requiredActivity by lazy { requireActivity() }

    // preferring creation at first-time-use
    val loadFailureDialog: GameLoadFailureDialog by lazy { GameLoadFailureDialog(trackEventHelper) }

    /**
     * Wall-clock milliseconds at onViewCreated, passed unchanged to onProgressSaved; null until
     * the first view is created.
     */
    var viewCreatedTime: Long? = null

    abstract val viewModel: VM

    // preferring creation at first-time-use
    val exoPlayer by lazy { SimpleExoPlayer.Builder(requireContext()).build() }

    // preferring creation at first-time-use
    val repeatPlayer by lazy {
        // REPEAT_MODE_ONE replays its item endlessly; onResume and stopAudio only toggle
        // playWhenReady, so the loop continues where it paused.
        SimpleExoPlayer.Builder(requireContext()).build().apply {
            volume = 0.1f
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    /**
     * Uses the cached requiredActivity, so the first call must happen while the fragment is
     * attached, or requireActivity throws.
     */
    override fun getHostActivity(): Activity = requiredActivity

    fun pickPraiseSoundRes(): Int {
        // Random.nextInt(4) yields 0 to 3, one index per entry in the four-item array.
        return intArrayOf(R.raw.kutu_good_job, R.raw.kutu_great_job, R.raw.kutu_thats_correct, R.raw.kutu_thats_right)[Random.nextInt(4)]
    }

    fun isAudioActive(): Boolean {
        Timber.d("${textToSpeech.isSpeaking},${exoPlayer.isPlaying}")
        // Only the speech engine and the main player count; repeatPlayer is not checked.
        return textToSpeech.isSpeaking || exoPlayer.isPlaying
    }

    /**
     * Single callback shared by playUri calls on either player; a new clip replaces the stored
     * one, which then never fires.
     */
    var pendingCompletion: (() -> Unit)? = null

    open fun reportStars(starsType: String = "single", starsNumber: Int = 1) {
        // When the game is finished, onContentCleared scores and records the result before the
        // progress save below.
        if (viewModel.isGameCompleted()) {
            onContentCleared()
        }
        getContentItem()?.onProgressSaved(starsType, starsNumber, viewModel.isGameCompleted(), viewCreatedTime)
    }

    fun stopAudio() {
        with(exoPlayer) {
            playWhenReady = false
            stop()
        }
        with(repeatPlayer) {
            playWhenReady = false
            playWhenReady = false
        }
    }

    var resumeTimeSeconds = 0L
    /**
     * Seconds the fragment was resumed, summed across resume and pause pairs and reported by
     * onDetach.
     */
    var elapsedSeconds = 0L

    fun accumulateElapsed() {
        // Example: resumed at 1000 s and paused at 1045 s adds 45.
        elapsedSeconds += (System.currentTimeMillis() / 1000) - resumeTimeSeconds
    }

    /**
     * The exoPlayer parameter shadows the property, so this routine serves either player.
     */
    fun playUri(sourceUri: Uri, exoPlayer: SimpleExoPlayer, onComplete: (() -> Unit)?) {
        with(exoPlayer) {
            try {
                stop()
                clearMediaItems()
                setMediaItem(MediaItem.fromUri(sourceUri))

                playWhenReady = true
                prepare()
            } catch (e: Throwable) {
                // Errors are only logged; the callback and listener below are still set.
                Timber.e(e, "error while playSound()")
            }
            pendingCompletion = onComplete
            with(exoPlayer) {
                // Removing first keeps the fragment registered once per player, so one clip end
                // does not invoke the callback twice.
                removeListener(this@BaseGameActivityFragment)
                addListener(this@BaseGameActivityFragment)
            }
        }
    }

    fun speak(text: String, utteranceProgressListener: UtteranceProgressListener?) {
        // Each call replaces the engine's listener, so events for any utterance go to the latest
        // listener.
        textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener)
        val bundle = Bundle()
        bundle.putString(TextToSpeech.Engine.KEY_PARAM_VOLUME, "1")
        // QUEUE_FLUSH drops current and queued speech; the text itself serves as the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, text)
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_ENDED -> {
                // The callback may start the next clip through playUri, replacing
                // pendingCompletion, so it is cleared only if it still holds the callback just
                // run.
                val callback = pendingCompletion
                pendingCompletion?.invoke()
                if (callback == pendingCompletion) pendingCompletion = null
            }
        }
    }

    override fun playAudioList(audioSequence: List<AudioTypeModel>, onComplete: (() -> Unit)?) {
        // The IntRef starts at 0, so the first item plays; AudioSequenceStep gets the same
        // reference, the list and onComplete. For an empty list nothing plays and onComplete is
        // never called.
        val index = Ref.IntRef()
        if (audioSequence.isNotEmpty()) {
            val contentAudioMeta = audioSequence.getOrNull(index.element)
            contentAudioMeta?.let { playAudio(it, AudioSequenceStep(index, audioSequence, onComplete, this)) }
        }
    }

    /**
     * This method is used to play audio.
     */
    override fun playAudio(audioType: AudioTypeModel, onComplete: (() -> Unit)?) {
        // AUDIO parses value as a URI; IN_APP needs value to be the decimal id of a raw resource,
        // since toInt throws otherwise; TTS speaks value; other destinations play nothing and
        // never call onComplete.
        when (audioType.audioDestinationEnum) {
            AudioDestinationEnum.AUDIO -> playUri(Uri.parse(audioType.value), exoPlayer, NullableCallbackInvoker(onComplete))
            AudioDestinationEnum.IN_APP -> {
                playUri(getHostActivity().getRawUri(audioType.value.toInt()), exoPlayer, CallbackInvoker(onComplete))
            }
            AudioDestinationEnum.TTS -> speak(audioType.value, TtsProgressListener(this, onComplete))
            else -> {}

        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Cleared before invoking, so a callback that starts new playback keeps its new
        // pendingCompletion.
        val callback = pendingCompletion
        pendingCompletion = null
        callback?.invoke()
    }

    override fun onDetach() {
        exoPlayer.release()
        repeatPlayer.release()
        // Players are released first; analytics are sent only if the activity model was set.
        if (activityModelOrNull != null) {
            val total = viewModel.getTotalCount()
            val completed = viewModel.getCorrectCount()
            val timeSpent = elapsedSeconds
            val attempts = viewModel.attemptCount
            // Percentage uses integer division: 7 correct of 9 gives 77, and a zero total gives 0.
            trackEventHelper.trackEvent("game_attempted", GameActivityCompletedEvent(activityModel, total, completed,
                if (total > 0) (completed * 100) / total else 0,
                timeSpent, attempts, activityModel.isLongerGame(), source, arguments?.getString("source_title") ?: "",
                activityModel.displayPosition.toInt(),
                activityModel.age.toString()))
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        stopAudio()
        // Playback is paused first, then the span since onResume is added to elapsedSeconds.
        accumulateElapsed()
    }

    override fun onResume() {
        super.onResume()
        repeatPlayer.playWhenReady = true
        repeatPlayer.playWhenReady = true
        // Stored in seconds to match accumulateElapsed.
        resumeTimeSeconds = System.currentTimeMillis() / 1000
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreatedTime = System.currentTimeMillis()
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.getLoadingState().observe(viewLifecycleOwner, LoadingStateObserver(this))
    }

    var countDownTimer: CountDownTimer? = null

    @JvmField val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<B>()

    override fun onContentCleared() {
        // percentage starts from the stored result; score is the current integer percentage, for
        // example 19 of 20 correct gives 95.
        var percentage = activityModel.percentageCompleted.toInt()
        val score = if (viewModel.getTotalCount() > 0) viewModel.getCorrectCount() * 100 / viewModel.getTotalCount() else 0
        // games_section and any unlisted source record nothing.
        when (source) {
            "games_section" -> {}
            "learning_path_challenge" -> {
                // keep the better of the stored and the current result
                if (score > percentage) percentage = score
                // Example: stored 80 and score 95 give 95, above 90, so a history node is saved
                // under parentPath; NoOpBooleanHandler discards the outcome.
                if (percentage > 90) viewModel.savePhonicsHistory(parentPath, PhonicsHistoryNode(activityId, percentage.toLong()), NoOpBooleanHandler)
            }
            "daily_challenge" -> {
                // Every daily score is reported, but the activity is marked completed only above
                // 90.
                trackEventHelper.trackDailyChallenge("game",
                    activityId, score, positionInList, dailyChallengeContentSize, activityModel.title)
                if (score > 90) viewModel.markActivityCompleted(activityModel)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
