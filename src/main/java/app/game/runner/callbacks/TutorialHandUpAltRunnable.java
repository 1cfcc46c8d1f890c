/*
 * Puts the runner on tutorial hold with the hand-up prompt. The view model's state becomes
 * TUTORIAL_ONHOLD, the fragment's animations pause and the overlay's touch layout is shown. The
 * bottom animation is then given the hand_up clip and played. Its steps and their order match
 * TutorialHandUpRunnable; TutorialHandUpPlainRunnable leaves out the touch layout, and
 * TutorialHandDownRunnable uses the hand_down clip.
 */
package app.game.runner.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.game.ui.view.NonIterceptableConstraintLayout;
import com.ralrorix.zallenor.R;

import app.animation.ViewExtensionsKt;
import app.game.model.PlayerState;
import app.ui.binding3.GameOverlayBinding;

public final class TutorialHandUpAltRunnable implements Runnable {

    public final RunnerGameFragment fragment;

    public TutorialHandUpAltRunnable(RunnerGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        RunnerGameFragment fragment;
        fragment = this.fragment;

        RunnerGameFragment.Companion companion;
        companion = fragment.Companion;


        RunnerGameViewModel viewModel;
        viewModel = fragment.getViewModel();


        {

            PlayerState playerState;
            playerState = PlayerState.TUTORIAL_ONHOLD;

            {


                // The hold state is set before the animations pause, so the view model is already
                // on hold when the scene stops.
                viewModel.setState(playerState);
            }
        }


        fragment.pauseAnimations();


        GameOverlayBinding binding0;
        binding0 = fragment.viewLifeCycleHelper.value;


        NonIterceptableConstraintLayout touchLayout;
        touchLayout = null;

        if (binding0 != null) {


            touchLayout = binding0.touchLayout;
        }


        // A null overlay or touch layout skips only this step; the hold state and pause stay in
        // effect.
        if (touchLayout != null) {

            ViewExtensionsKt.showView(touchLayout);
        }


        {

            // The overlay is read again here rather than reusing the earlier value. A null result
            // skips only the clip change.
            binding0 = fragment.viewLifeCycleHelper.value;

            LottieAnimationView animationBottom;
            animationBottom = null;

            if (binding0 != null) {


                animationBottom = binding0.animationBottom;
            }


            // The clip must be loaded before playAnimation below, so the hand_up motion is what
            // plays.
            if (animationBottom != null) {

                animationBottom.setAnimation(R.raw.hand_up);
            }
        }


        GameOverlayBinding binding;
        binding = fragment.viewLifeCycleHelper.value;

        LottieAnimationView animationBottom;
        animationBottom = null;

        if (binding != null) {


            animationBottom = binding.animationBottom;
        }


        // If this read finds no view, the runner stays on hold and paused with no hand prompt
        // playing.
        if (animationBottom != null) {

            animationBottom.playAnimation();
        }
    }
}
