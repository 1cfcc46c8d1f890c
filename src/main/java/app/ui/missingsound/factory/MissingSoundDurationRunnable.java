/*
 * Run after a delay once a missing-sound answer is correct. It reports the finished round to the
 * fragment's gameState callback through applyDefaultOptions with "single", 1, true and the elapsed
 * time, and does nothing when gameState is null.
 */
package app.ui.missingsound.factory;

import com.ralrorix.game.ui.missingsound.MissingSoundFragment;

import app.animation.ViewExtensionsKt;
import app.core.state.TracingCallback;

import kotlin.jvm.internal.Ref;

public final class MissingSoundDurationRunnable implements Runnable {
    public final MissingSoundFragment fragment;
    public final Ref.ObjectRef duration;

    public MissingSoundDurationRunnable(MissingSoundFragment fragment, Ref.ObjectRef duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public final void run() {
        MissingSoundFragment fragment = this.fragment;
        Ref.ObjectRef duration = this.duration;
        int defaultIndex = MissingSoundFragment.DEFAULT_INDEX;
        TracingCallback tracingCallback = fragment.gameState;
        if (tracingCallback != null) {
            Float seconds = (Float) duration.element;
            // The duration is read from the shared ObjectRef at run time. A Float is truncated to
            // a Long, so 2.0f becomes 2; a null duration, left when no start time was recorded, is
            // passed on as null.
            ViewExtensionsKt.applyDefaultOptions(tracingCallback, "single", 1, true, seconds == null ? null : Long.valueOf((long) seconds.floatValue()));
        }
    }
}
