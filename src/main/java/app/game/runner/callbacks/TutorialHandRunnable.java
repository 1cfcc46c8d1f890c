/*
 * Puts the runner game on hold for its tutorial. The view model state becomes TUTORIAL_ONHOLD, the
 * fragment's animations are paused, and the bottom Lottie view loads the hand_up raw animation and
 * plays it. Without a view binding, only the state change and the pause happen.
 */
package app.game.runner.callbacks;

import app.game.model.PlayerState;
import app.ui.binding3.GameOverlayBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;
import com.ralrorix.zallenor.R;

public final class TutorialHandRunnable implements Runnable {
    public final RunnerGameFragment runner;

    public TutorialHandRunnable(RunnerGameFragment runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        RunnerGameFragment owner = runner;
        owner.getViewModel().setState(PlayerState.TUTORIAL_ONHOLD);
        owner.pauseAnimations();
        GameOverlayBinding gameOverlayBinding = owner.viewLifeCycleHelper.value;
        LottieAnimationView lottieAnimationView = gameOverlayBinding != null ? gameOverlayBinding.animationBottom : null;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(R.raw.hand_up);
        }
        GameOverlayBinding gameOverlayBinding2 = owner.viewLifeCycleHelper.value;
        // The binding is fetched again here, so playback happens only if the bottom animation view
        // still exists.
        if (!(gameOverlayBinding2 == null || (lottieAnimationView = gameOverlayBinding2.animationBottom) == null)) {
            lottieAnimationView.playAnimation();
        }
    }
}
