/*
 * Puts the runner on tutorial hold with the hand-up prompt. Unlike the other tutorial runnables,
 * it leaves the touch layout unchanged. It sets TUTORIAL_ONHOLD on the view model, pauses the
 * fragment's animations, and loads and plays hand_up on the overlay's bottom animation.
 */
package app.game.runner.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.zallenor.R;

import app.game.model.PlayerState;
import app.ui.binding3.GameOverlayBinding;

public final class TutorialHandUpPlainRunnable implements Runnable {

    public final RunnerGameFragment fragment;

    public TutorialHandUpPlainRunnable(RunnerGameFragment fragment) {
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

        PlayerState setState;
        setState = PlayerState.TUTORIAL_ONHOLD;

        // This is the same hold state that the other tutorial runnables set.
        viewModel.setState(setState);

        fragment.pauseAnimations();


        GameOverlayBinding overlay;
        overlay = fragment.viewLifeCycleHelper.value;

        {


            // A null overlay or animation view skips only the clip change; the state and pause
            // above still apply.
            if (overlay != null) {

                LottieAnimationView animationBottom;
                animationBottom = overlay.animationBottom;

                if (animationBottom != null) {

                    animationBottom.setAnimation(R.raw.hand_up);
                }
            }
        }


        GameOverlayBinding overlayBinding;
        overlayBinding = fragment.viewLifeCycleHelper.value;

        LottieAnimationView animationBottom;
        animationBottom = null;

        if (overlayBinding != null) {


            animationBottom = overlayBinding.animationBottom;
        }


        // playAnimation uses a second read of the overlay after setAnimation, so hand_up plays
        // when both reads find the view.
        if (animationBottom != null) {

            animationBottom.playAnimation();
        }
    }
}
