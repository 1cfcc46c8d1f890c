/*
 * Asks an interactive question in a modal, plays a sound for each answer and reports how many
 * wrong answers were given when it closes. The question text comes from the fragment arguments and
 * is passed to the view model, whose LiveData result is handled by a binder observer created with
 * this modal. Answers arrive through handleAnswer, which picks the sound and its completion
 * listener from the answer and the attempts count, then hands them to playSound. One lazily
 * created MediaPlayer serves all sounds. onPause and onResume pause and restart it, and onDestroy
 * releases it.
 */
package com.ralrorix.core.ui.modal.interactiveQuestion

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.viewModels
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.analytics.AnalyticsTracker
import app.analytics.TrackIncorrectAnswerEvent
import app.ui.binding2.OnboardingBinding
import app.ui.binding2.StarsDialogBinding
import app.animation.getRawUri
import app.animation.updateUserActivity
import app.modal.question.CloseClickListener
import app.modal.question.DismissClickListener
import app.modal.question.InteractiveQuestionInflateListener
import app.modal.question.PlayerPreparedListener
import app.modal.question.QuestionCompletionDismissListener
import app.modal.question.QuestionCompletionDismisser
import app.modal.question.InteractiveQuestionBinder as QuestionObserver
import app.modal.question.InteractiveQuestionViewModel as QuestionViewModel
import app.modal.question.InteractiveQuestionViewModelFactory as QuestionViewModelFactory
import app.core.observer.LiveDataObserver
import javax.inject.Provider

class InteractiveQuestionModal constructor(
        val viewModelProvider: Provider<QuestionViewModel>,
        private val helper: AnalyticsTracker) : BaseModal() {

    private val bindingHelper: FragmentViewLifeCycleHelperImpl<OnboardingBinding> = FragmentViewLifeCycleHelperImpl()

    override val modalTag: String
        get() = "InteractiveQuestionModal"

    /**
     * Inflates the stub on first access only, so later reads return the same binding; its close
     * button is wired once, here.
     */
    private val starView: StarsDialogBinding? by lazy {
        val stubView = (binding?.stubView as ViewStub).inflate()
        stubView?.let {
            StarsDialogBinding.bind(it).apply {
                closeButton.setOnClickListener(CloseClickListener(this@InteractiveQuestionModal))
            }
        }
    }

    /**
     * One player is reused for every sound, and playSound resets it before each new source.
     */
    private val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                    AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
            )
            setOnPreparedListener(PlayerPreparedListener(this))
        }
    }

    val viewModel: QuestionViewModel by viewModels { QuestionViewModelFactory(this) }

    /**
     * Counts wrong answers. The count selects the sound in handleAnswer and is sent with the
     * analytics event on dismiss.
     */
    private var attempts = DEFAULT_ATTEMPTS

    /**
     * Set only when onPause stopped a playing sound, so onResume does not start a player that had
     * finished or was never prepared.
     */
    private var pausedByLifecycle = false

    val binding: OnboardingBinding?
        get() = bindingHelper.binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingHelper.initBinding(
                binding = OnboardingBinding
                        .bind(inflater.inflate(R.layout.modal_interactive_question, container, false)),
                fragment = this,
                onBound = {
                    with(footerText) {
                        setOnClickListener(DismissClickListener(this@InteractiveQuestionModal))
                    }
                    with(stubView) {
                        setOnInflateListener(InteractiveQuestionInflateListener(this@InteractiveQuestionModal))
                    }
                }
        )
    }

    override fun onDestroy() {
        // Reading player here creates it if no sound was ever played, so there is always an
        // instance to release.
        player.stop()
        player.reset()
        player.release()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Missing arguments become empty strings, so the event is still sent.
        val questionText = arguments?.getString("interactive_question") ?: ""
        val question = arguments?.getString("question") ?: ""
        val videoId = arguments?.getString("video_id") ?: ""
        val videoName = arguments?.getString("video_name") ?: ""
        helper.sendEvent(
                eventName = "InteractiveQuestion",
                block = TrackIncorrectAnswerEvent(question,
                        questionText, videoId, videoName, attempts)
        )
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        if (player.isPlaying) {
            player.pause()
            pausedByLifecycle = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when onPause paused a playing sound.
        if (pausedByLifecycle) {
            pausedByLifecycle = false
            player.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchQuestionAndRespond()
        val binding = binding!!
        with(binding) {
            iconImage.clipToOutline = true
            rightOption.clipToOutline = true
        }
    }

    private fun fetchQuestionAndRespond() {
        val questionText = arguments?.getString("interactive_question") ?: ""
        viewModel.getQuestion(questionText)
                .observe(
                        this,
                        LiveDataObserver(QuestionObserver(this))
                )
    }

    /**
     * Does nothing when the fragment has no context. reset returns the player to the idle state
     * that setDataSource requires. Clearing the flag keeps onResume from restarting a sound that
     * was replaced. Preparation is asynchronous and start is not called here, so nothing plays
     * until preparation finishes and the prepared listener is called.
     */
    fun playSound(sourceUri: Uri, listener: MediaPlayer.OnCompletionListener?) {
        context?.let {
            player.reset()
            pausedByLifecycle = false
            player.setDataSource(it, sourceUri)
            player.setOnCompletionListener(listener)
            player.prepareAsync()
        }
    }

    fun handleAnswer(isCorrect: Boolean) {
        // The title shows after a wrong answer and is hidden after a correct one, still keeping
        // its space.
        binding?.titleText?.visibility = if (isCorrect) View.INVISIBLE else View.VISIBLE
        // With attempts at 0, a first wrong answer plays try_again with no completion listener and
        // raises attempts to 1. Any later wrong answer plays max_attempts with
        // QuestionCompletionDismissListener. A correct answer plays success with
        // QuestionCompletionDismisser, whatever the count.
        val rawResIds = if (isCorrect) {
            R.raw.success
        } else {
            if (attempts >= 1) R.raw.max_attempts else R.raw.try_again
        }
        val listener: MediaPlayer.OnCompletionListener? = if (isCorrect) {
            QuestionCompletionDismisser(this@InteractiveQuestionModal)
        } else {
            if (attempts >= 1) {
                QuestionCompletionDismissListener(this@InteractiveQuestionModal)
            } else {
                null
            }
        }
        playSound(requireContext().getRawUri(rawResIds), listener)
        if (isCorrect) {
            viewModel.incrementStars()
            starView?.let { it.root.visibility = View.VISIBLE }
            // Reports one star earned, matching the single increment above.
            viewModel.updateUserActivity(EventsRequestModel("stars_earned", null, null, null, null, null, 1, null))
        } else {
            attempts += 1
        }
    }

    companion object {
        const val DEFAULT_ATTEMPTS = 0
    }
}
