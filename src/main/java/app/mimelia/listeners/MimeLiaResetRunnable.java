/*
 * Runnable that passes the captured fragment to MimeLiaFragment.revealOptions when it runs, so the
 * reveal can be scheduled as deferred work.
 */
package app.mimelia.listeners;

import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

public final class MimeLiaResetRunnable implements Runnable {
    public final MimeLiaFragment fragment;

    public MimeLiaResetRunnable(MimeLiaFragment mimeLiaFragment) {
        this.fragment = mimeLiaFragment;
    }

    @Override
    public final void run() {
        MimeLiaFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        MimeLiaFragment.revealOptions(this$0);
    }
}
