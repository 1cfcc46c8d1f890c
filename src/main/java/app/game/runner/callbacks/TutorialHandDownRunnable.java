/*
 * Puts the runner on tutorial hold with the hand-down prompt. It sets the view model's state to
 * TUTORIAL_ONHOLD, pauses the fragment's animations and shows the overlay's touch layout. It then
 * loads the hand_down clip into the bottom animation and plays it. The clip is set before it is
 * played, so the play call starts the hand-down motion.
 */
package app.game.runner.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.game.ui.view.NonIterceptableConstraintLayout;
import com.ralrorix.zallenor.R;

import app.animation.ViewExtensionsKt;
import app.game.model.PlayerState;
import app.ui.binding3.GameOverlayBinding;

public final class TutorialHandDownRunnable implements Runnable {

    public final RunnerGameFragment fragment;

    public TutorialHandDownRunnable(RunnerGameFragment fragment) {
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

        // The view model's state marks the hold; all three hand-up runnables set this same
        // TUTORIAL_ONHOLD value.
        viewModel.setState(setState);

        fragment.pauseAnimations();


        GameOverlayBinding overlay;
        // The overlay is read again before each step, and each read may be null. A null read skips
        // only that step, so the state change and pause above still apply.
        overlay = fragment.viewLifeCycleHelper.value;

        NonIterceptableConstraintLayout touchLayout;
        touchLayout = null;

        if (overlay != null) {

            touchLayout = overlay.touchLayout;
        }


        // showView makes the touch layout visible, and nothing in this runnable hides it again.
        if (touchLayout != null) {

            ViewExtensionsKt.showView(touchLayout);
        }


        GameOverlayBinding overlayBinding;
        overlayBinding = fragment.viewLifeCycleHelper.value;

        LottieAnimationView animationBottom;
        animationBottom = null;

        if (overlayBinding != null) {

            animationBottom = overlayBinding.animationBottom;
        }


        if (animationBottom != null) {

            // hand_down is the only clip that differs from the hand-up runnables, which load
            // hand_up into this same bottom animation view.
            animationBottom.setAnimation(R.raw.hand_down);
        }


        GameOverlayBinding overlayBinding2;
        overlayBinding2 = fragment.viewLifeCycleHelper.value;

        if (overlayBinding2 != null) {

            LottieAnimationView animationBottom2;
            animationBottom2 = overlayBinding2.animationBottom;

            if (animationBottom2 != null) {

                animationBottom2.playAnimation();
            }
        }
    }
}
