/*
 * Puts the runner on tutorial hold with the hand-up prompt. It sets the view model's state to
 * TUTORIAL_ONHOLD and pauses the fragment's animations. It then shows the overlay's touch layout
 * and loads and plays the hand_up clip on the bottom animation. Its steps match
 * TutorialHandUpAltRunnable.
 */
package app.game.runner.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.game.ui.view.NonIterceptableConstraintLayout;
import com.ralrorix.zallenor.R;

import app.animation.ViewExtensionsKt;
import app.game.model.PlayerState;
import app.ui.binding3.GameOverlayBinding;

public final class TutorialHandUpRunnable implements Runnable {

    public final RunnerGameFragment fragment;

    public TutorialHandUpRunnable(RunnerGameFragment fragment) {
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

        // State is set first, so the view model is on hold even if every overlay read below is
        // null.
        viewModel.setState(setState);

        fragment.pauseAnimations();


        GameOverlayBinding overlay;
        // Each overlay read may be null; a null read skips only the step that follows it.
        overlay = fragment.viewLifeCycleHelper.value;

        NonIterceptableConstraintLayout touchLayout;
        touchLayout = null;

        if (overlay != null) {

            touchLayout = overlay.touchLayout;
        }


        if (touchLayout != null) {

            // The touch layout is made visible here, and nothing in this runnable hides it again.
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

            // hand_up is loaded before playAnimation below, so the play call starts that clip and
            // not the one left by an earlier prompt.
            animationBottom.setAnimation(R.raw.hand_up);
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
