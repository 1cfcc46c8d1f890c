/*
 * Restarts the runner after an obstacle hit that left lives. It reposts the fragment's animation
 * runnable on the fragment's handler one second later and reloads the character from the view
 * model's URL. It then re-enables frameEnd, which RunnerOutcomeRunnable disabled before posting
 * this runnable.
 */
package app.game.runner.callbacks;

import android.os.Handler;
import android.widget.FrameLayout;

import com.ralrorix.game.ui.runnergame.RunnerGameFragment;

import app.instruction.SparkleView;
import app.ui.binding3.GameOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RunnerResumeRunnable implements Runnable {

    public final RunnerGameFragment fragment;

    public RunnerResumeRunnable(RunnerGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        RunnerGameFragment fragment;
        fragment = this.fragment;

        RunnerGameFragment.Companion companion;
        companion = fragment.Companion;

        Handler getHandler;
        getHandler = fragment.getHandler();

        Runnable runnable;

        // animRunnable must be set before this runs; if it is not, a lateinit access exception is
        // thrown and nothing resumes.
        runnable = fragment.animRunnable;

        if (runnable == null) {

            Intrinsics.throwUninitializedPropertyAccessException("animRunnable");
            throw null;
        }

        long delayMillis;
        delayMillis = 1000l;


        Runnable rumnber;
        rumnber = runnable;


        // The animation loop restarts one second after this runnable, which itself runs one second
        // after the hit.
        getHandler.postDelayed(rumnber, delayMillis);

        String characterUrl;
        characterUrl = fragment.getViewModel().getCharacterUrl();

        // With no character URL, the character is not reloaded, but the loop still restarts and
        // frameEnd is still re-enabled.
        if (characterUrl != null) {

            SparkleView characterObject;
            characterObject = fragment.characterObject;

            if (characterObject == null) {


                Intrinsics.throwUninitializedPropertyAccessException("characterObject");
                throw null;
            }

            {

                int maxWidth = 0;

                characterObject.loadUrl(characterUrl, -1);
            }
        }


        GameOverlayBinding overlay;
        overlay = fragment.viewLifeCycleHelper.value;


        FrameLayout frameEnd;

        frameEnd = null;

        if (overlay != null) {


            frameEnd = overlay.frameEnd;
        }


        // A null overlay leaves frameEnd disabled, as RunnerOutcomeRunnable left it.
        if (frameEnd != null) {

            frameEnd.setEnabled(true);
        }
    }
}
