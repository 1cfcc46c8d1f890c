/*
 * Pauses the runner game on click. It adds the elapsed play time on the fragment, then pauses the
 * character's top animation, the overlay's top animation, the fragment's other animations and its
 * audio. Last, it fades in the continue layout, which StartClickListener fades out again after
 * resuming.
 */
package app.game.runner.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.runnergame.RunnerGameFragment;

import app.animation.ViewExtensionsKt;
import app.instruction.SparkleView;
import app.ui.binding3.GameOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {

    /**
     * Both references are held for the listener's lifetime. This binding supplies the continue
     * layout, while the overlay read inside onClick comes from the fragment's view-lifecycle
     * holder and may be null.
     */
    public final RunnerGameFragment fragment;
    public final GameOverlayBinding binding;

    public ResetClickListener(RunnerGameFragment fragment, GameOverlayBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        RunnerGameFragment fragment;
        fragment = this.fragment;

        GameOverlayBinding binding;
        binding = this.binding;

        fragment.accumulateElapsed();

        SparkleView characterObject;
        characterObject = fragment.characterObject;

        // characterObject must be set before any click; otherwise a lateinit access exception is
        // thrown and nothing is paused.
        if (characterObject == null) {


            Intrinsics.throwUninitializedPropertyAccessException("characterObject");
            throw null;
        }

        LottieAnimationView animationView;
        animationView = characterObject.topLottie;

        if (animationView != null) {


            animationView.pauseAnimation();
        }


        {

            GameOverlayBinding binding2;
            // A null overlay skips only this pause; the fragment-wide pause and audio stop below
            // still run.
            binding2 = fragment.viewLifeCycleHelper.value;


            LottieAnimationView animationTop;

            if (binding2 != null) {


                animationTop = binding2.animationTop;

                if (animationTop != null) {


                    animationTop.pauseAnimation();
                }
            }
        }


        fragment.pauseAnimations();

        fragment.stopAudio();


        View continueLayout;
        continueLayout = binding.continueLayout;

        // The fade is subscribed with no callbacks, so the click returns without waiting for it to
        // finish.
        ViewExtensionsKt.fadeIn(continueLayout).subscribe();
    }
}
