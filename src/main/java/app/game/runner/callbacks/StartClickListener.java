/*
 * Resumes the runner game on click, undoing ResetClickListener. It records the resume time in
 * whole seconds and resumes the character's and the overlay's top animations. It then resumes the
 * game, sets the repeat player to play and fades out the continue layout.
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

public final class StartClickListener implements View.OnClickListener {

    public final RunnerGameFragment fragment;
    public final GameOverlayBinding binding;

    public StartClickListener(RunnerGameFragment fragment, GameOverlayBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        RunnerGameFragment fragment;
        fragment = this.fragment;

        GameOverlayBinding binding;
        binding = this.binding;

        // Integer division drops the remainder, so 12999 ms gives 12 seconds.
        fragment.setResumeTimeSeconds(System.currentTimeMillis() / 1000);

        SparkleView characterObject = fragment.characterObject;

        if (characterObject == null) {


            // An unset characterObject throws a lateinit access exception before the game is
            // resumed.
            Intrinsics.throwUninitializedPropertyAccessException("characterObject");
            throw null;
        }

        LottieAnimationView topLottie;
        topLottie = characterObject.topLottie;

        if (topLottie != null) {

            topLottie.resumeAnimation();
        }


        // This overlay comes from the fragment's holder, not from the binding this listener holds,
        // and may be null; then its top animation stays paused.
        GameOverlayBinding overlayBinding = fragment.viewLifeCycleHelper.value;

        LottieAnimationView animationTop;
        {


            animationTop = null;

            {


                if (overlayBinding != null) {

                    animationTop = overlayBinding.animationTop;
                }
            }


            if (animationTop != null) {


                animationTop.resumeAnimation();
            }
        }


        fragment.resumeGame(true);


        // With ExoPlayer's setPlayWhenReady(true), playback starts as soon as the player is ready
        // rather than waiting for another call.
        fragment.getRepeatPlayer().setPlayWhenReady(true);


        fragment.getRepeatPlayer().setPlayWhenReady(true);


        View continueLayout;
        continueLayout = binding.continueLayout;

        // The fade-out is subscribed with no callbacks, so the click returns before the layout has
        // faded.
        ViewExtensionsKt.fadeOut(continueLayout).subscribe();
    }
}
