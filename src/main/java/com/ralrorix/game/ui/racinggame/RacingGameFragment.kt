/*
 * Runs a two-player racing game screen. It inflates the game layout and routes player taps and the
 * start button to listener objects. It also copies task data from the shared activity model into
 * the view model. When the view is created, every task index is marked NOT_LOADED, assets for the
 * current task start loading, and an observer reacts to each change in loading state. After the
 * instructions stop, the start audio plays and a countdown overlay covers the screen before the
 * race. Each reported answer advances the task index. Once isAssetsReady returns true, a computed
 * star count goes to the base class, and companion helpers move each side's views by the ratio of
 * correct to wrong answers.
 */
package com.ralrorix.game.ui.racinggame

import android.animation.ObjectAnimator
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.google.android.play.core.assetpacks.AssetPackManager
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.racinggame.RacingGameModel
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.zallenor.R
import app.animation.refreshLiveData
import app.analytics.AnalyticsTracker
import app.core.state.TracingCallback
import app.core.state.TracingHost
import app.game.model.LoadState
import app.ui.binding3.GameScreenBinding
import app.racing.ui.FeedbackCountDownTimer
import app.instruction.SparkleCallbacks
import app.racing.ui.RacingGameObserver
import app.racing.ui.RacingGamePlayerOneClickListener
import app.racing.ui.RacingGamePlayerTwoClickListener
import app.racing.ui.RacingGameStartClickListener
import app.racing.ui.RacingGameViewModel
import app.racing.ui.RacingGameViewModelFactory
import app.racing.ui.StartRaceLambda
import javax.inject.Provider

/**
 * Passes text-to-speech, the asset pack manager and the analytics tracker to the base game
 * fragment. The fragment also acts as the TracingHost and SparkleCallbacks for its instructions
 * view.
 */
class RacingGameFragment(
    val viewModelProvider: Provider<RacingGameViewModel>,
    textToSpeech: TextToSpeech,
    val assetPackManager: AssetPackManager,
    trackEventHelper: AnalyticsTracker
) :
    BaseGameActivityFragment<RacingGameModel, RacingGameViewModel, GameScreenBinding>(
        textToSpeech,
        assetPackManager,
        trackEventHelper
    ),
    TracingHost, SparkleCallbacks {

    /**
     * Created lazily through a factory that receives this fragment, so its first use must come
     * after the fragment is attached.
     */
    override val viewModel: RacingGameViewModel by viewModels {
        RacingGameViewModelFactory(this)
    }

    /**
     * Set only through bindContentItem and returned by getContentItem; it stays null until
     * something binds it.
     */
    private var audioPlayer: TracingCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The block's receiver is the binding, so bare names such as instructions and frameTop are
        // binding views, and the fragment is reached as this@RacingGameFragment.
        return GameScreenBinding.inflate(inflater, container, false).initBinding(this) {
            // Registering the fragment here is what routes onStarted, onStopped, onContentLoaded
            // and onTracingDone back into this class.
            instructions.setAudioPlayerInterface(this@RacingGameFragment)
            instructions.setCallbackListener(this@RacingGameFragment)

            // Clipping to the outline keeps the drawn content inside each view's outline shape.
            badge.clipToOutline = true
            image.clipToOutline = true

            // The top runner animation loops without end.
            animationTop.repeatCount = LottieDrawable.INFINITE
            animationBottom.repeatMode = LottieDrawable.RESTART

            // Each player's frame gets its own listener, and each listener holds both the fragment
            // and the binding.
            frameTop.setOnClickListener(RacingGamePlayerOneClickListener(this@RacingGameFragment, this))

            animationBottom.repeatCount = LottieDrawable.INFINITE
            animationBottom.repeatMode = LottieDrawable.RESTART

            frameBottom.setOnClickListener(RacingGamePlayerTwoClickListener(this@RacingGameFragment, this))

            // The start button gets a listener built the same way as the player listeners.
            button.setOnClickListener(RacingGameStartClickListener(this@RacingGameFragment, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because every step below reads tasks or counts through viewModel.model.
        viewModel.model = activityModel

        // Builds one entry per task index. For example, a taskCount of 4 gives keys 0 to 3, all
        // NOT_LOADED.
        viewModel.loadingStates.value = (0 until viewModel.taskCount).associateWith {
            LoadState.NOT_LOADED
        }.toMutableMap()

        // Runs only when the model has at least one task. With null or empty tasks, nothing loads
        // and operators and options stay unset. Assets load for currentTaskIndex, but the equation
        // and options shown come from the first task.
        viewModel.model?.tasks?.firstOrNull()?.let {
            viewModel.loadAssetsForTask(viewModel.currentTaskIndex)
            viewModel.operators.value = it.equation
            viewModel.options.value = it.options
        }

        // Bound to viewLifecycleOwner, so observation ends with the view. LiveData also delivers
        // the map set above as soon as the owner is started.
        viewModel.loadingStates.observe(viewLifecycleOwner, RacingGameObserver(this))
    }

    override fun getContentItem(): TracingCallback? {
        return audioPlayer
    }

    override fun bindContentItem(contentItem: TracingCallback?) {
        this.audioPlayer = contentItem
    }

    override fun onStarted() { /* Do nothing */
    }

    override fun onContentLoaded() { /* Do nothing */
    }

    /**
     * Start audio plays only when the model defines one. The countdown is created either way.
     */
    override fun onStopped() {
        viewModel.model?.startAudio?.let {
            playAudio(
                it, null
            )
        }

        // The timer is created before the overlay is built but started only after the overlay is
        // attached, so its views exist when it runs.
        countDownTimer = FeedbackCountDownTimer(this, StartRaceLambda(this), 3_000L)

        (viewLifeCycleHelper.binding?.root as? ViewGroup)?.let { parentView ->
            val countdownTimerLayout = FrameLayout(parentView.context).apply {
                // Matching the parent makes the dim overlay cover the whole root.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The tag gives a fixed key for locating this overlay with findViewWithTag.
                tag = "countdown_timer_layout"
                // The high Z translation draws the overlay above sibling views that have lower
                // elevation.
                translationZ = 100f
                // Being clickable makes the overlay consume taps, so the player frames underneath
                // get no input while it is shown.
                isClickable = true
                isFocusable = true
            }

            countdownTimerLayout.setBackgroundColor(
                countdownTimerLayout.context.getColor(
                    R.color.exo_black_opacity_60
                )
            )

            val countdownTimerTv = AppCompatTextView(countdownTimerLayout.context).apply {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                this.layoutParams = layoutParams

                setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                setTextColor(context.getColor(R.color.white))

                val typeface = ResourcesCompat.getFont(context, R.font.fredokaone_regular)
                setTypeface(typeface)

                // Starts at "3", which matches the 3_000L passed to the timer.
                text = "3"
                tag = "countdown_timer_tv"
            }

            countdownTimerLayout.addView(countdownTimerTv)
            // This is skipped if the root is not a ViewGroup, but the timer below is still
            // started.
            parentView.addView(countdownTimerLayout)
        }

        countDownTimer?.start()
    }

    override fun onTracingDone() {
        viewModel.isAssetsReady()
    }

    /**
     * The incoming starsType and starsNumber are not used. The index moves forward first, so every
     * lookup below refers to the next task.
     */
    override fun reportStars(starsType: String, starsNumber: Int) {
        viewModel.currentTaskIndex += 1

        if (!viewModel.isAssetsReady()) {
            // getOrNull leaves the display unchanged when the new index runs past the last task.
            viewModel.model?.tasks?.getOrNull(viewModel.currentTaskIndex)?.let {
                viewModel.operators.value = it.equation
                viewModel.options.value = it.options
            }

            // If the next task's assets already finished loading, no new state change would
            // arrive. Refreshing re-emits the map so the observer runs again.
            if (viewModel.loadingStates.value?.get(viewModel.currentTaskIndex)?.isFinished() == true) {
                viewModel.loadingStates.refreshLiveData()
            }
        }

        if (viewModel.isAssetsReady()) {
            // For example, with taskCount 5 and correctCount 5 this gives 3 stars. With correct 3
            // and wrong 2 it gives 2. With correct 2 and wrong 2 it gives 1, because a tie falls
            // to 1.
            val calculatedStars =
                if (viewModel.taskCount == viewModel.correctCount) 3
                else if (viewModel.correctCount > viewModel.wrongCount) 2 else 1

            super.reportStars("multiple", calculatedStars)
        }
    }

    companion object {
        /**
         * Fixed at 0.
         */
        const val NO_INDEX = 0

        /**
         * Moves the left runner toward a share of the track set by the task index, scaled by
         * correct/wrong capped at 1. For example, with root 1000, runner width 200, taskCount 4
         * and index 2, the maximum is 800/4*2 = 400. Then 3 correct and 1 wrong gives 400, and 1
         * correct and 2 wrong gives 200. With no wrong answers, the float ratio is infinite and
         * capped to 1. With both counts at 0 the ratio is NaN, the comparison fails and nothing
         * moves. The view only animates forward. The return value is always 0f, and nothing
         * happens when the binding is not a GameScreenBinding.
         */
        @JvmStatic
        fun animateTranslationStart(fragment: RacingGameFragment): Float {
            (fragment.viewLifeCycleHelper.binding as? GameScreenBinding)?.run {
                root.width.let { rootWidth ->
                    val maxTranslationX = ((rootWidth - animationLeft.width))
                        .toFloat()
                        .div(fragment.viewModel.taskCount)
                        .times(fragment.viewModel.currentTaskIndex)

                    val reducedTranslationX = (fragment.viewModel.correctCount
                        .toFloat()
                        .div(fragment.viewModel.wrongCount))
                        .coerceAtMost(1.0f)
                        .times(maxTranslationX)

                    if (reducedTranslationX > animationLeft.translationX) {
                        ObjectAnimator.ofFloat(
                            animationLeft,
                            "translationX",
                            animationLeft.translationX,
                            reducedTranslationX
                        ).apply {
                            duration = 1000
                        }.start()
                    }
                }
            }

            return 0.0f
        }

        /**
         * Same scaling as animateTranslationStart, applied to the left progress icon over a
         * shorter track. For example, with root 1000, icon width 100, taskCount 3 and index 1, the
         * maximum is (700-100)/3*1 = 200.
         */
        @JvmStatic
        fun animateTranslationEnd(fragment: RacingGameFragment): Float {
            (fragment.viewLifeCycleHelper.binding as? GameScreenBinding)?.run {
                root.width.let { rootWidth ->
                    // progress icons only travel across the first 70% of the root width
                    val maxTranslationX = (rootWidth.times(0.7).toInt() - iconLeft.width)
                        .toFloat()
                        .div(fragment.viewModel.taskCount)
                        .times(fragment.viewModel.currentTaskIndex)

                    val reducedTranslationX = (fragment.viewModel.correctCount
                        .toFloat()
                        .div(fragment.viewModel.wrongCount))
                        .coerceAtMost(1.0f)
                        .times(maxTranslationX)

                    if (reducedTranslationX > iconLeft.translationX) {
                        ObjectAnimator.ofFloat(
                            iconLeft,
                            "translationX",
                            iconLeft.translationX,
                            reducedTranslationX
                        ).apply {
                            duration = 1000
                        }.start()
                    }
                }
            }

            return 0.0f
        }

        /**
         * Mirror of animateTranslationStart for the right runner, with the ratio inverted to
         * wrong/correct. With no correct answers, a positive wrong count caps the ratio at 1, and
         * both counts at 0 move nothing.
         */
        @JvmStatic
        fun animateProgressStart(fragment: RacingGameFragment): Float {
            (fragment.viewLifeCycleHelper.binding as? GameScreenBinding)?.run {
                root.width.let { rootWidth ->
                    val maxTranslationX = ((rootWidth - animationRight.width))
                        .toFloat()
                        .div(fragment.viewModel.taskCount)
                        .times(fragment.viewModel.currentTaskIndex)

                    val reducedTranslationX = (fragment.viewModel.wrongCount
                        .toFloat()
                        .div(fragment.viewModel.correctCount))
                        .coerceAtMost(1.0f)
                        .times(maxTranslationX)

                    if (reducedTranslationX > animationRight.translationX) {
                        ObjectAnimator.ofFloat(
                            animationRight,
                            "translationX",
                            animationRight.translationX,
                            reducedTranslationX
                        ).apply {
                            duration = 1000
                        }.start()
                    }

                }
            }

            return 0.0f
        }

        /**
         * Mirror of animateTranslationEnd for the right progress icon, using the wrong/correct
         * ratio capped at 1.
         */
        @JvmStatic
        fun animateProgressEnd(fragment: RacingGameFragment): Float {
            (fragment.viewLifeCycleHelper.binding as? GameScreenBinding)?.run {
                root.width.let { rootWidth ->
                    // progress icons only travel across the first 70% of the root width
                    val maxTranslationX = (rootWidth.times(0.7).toInt() - iconRight.width)
                        .toFloat()
                        .div(fragment.viewModel.taskCount)
                        .times(fragment.viewModel.currentTaskIndex)

                    val reducedTranslationX = (fragment.viewModel.wrongCount
                        .toFloat()
                        .div(fragment.viewModel.correctCount))
                        .coerceAtMost(1.0f)
                        .times(maxTranslationX)

                    if (reducedTranslationX > iconRight.translationX) {
                        ObjectAnimator.ofFloat(
                            iconRight,
                            "translationX",
                            iconRight.translationX,
                            reducedTranslationX
                        ).apply {
                            duration = 1000
                        }.start()
                    }
                }
            }

            return 0.0f
        }

        /**
         * Plays the bundled jump_vo raw resource as in-app audio. The resource id is passed as its
         * decimal string, with no second argument.
         */
        @JvmStatic
        fun playJumpVoice(fragment: RacingGameFragment) {
            fragment.playAudio(
                AudioTypeModel(
                    type = AudioDestinationEnum.IN_APP.value,
                    value = R.raw.jump_vo.toString()
                ), null
            )
        }
    }
}
