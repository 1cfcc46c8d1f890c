/*
 * Runnable that switches a hint on in the MimeLiaFragment it holds, choosing the target adapter
 * from the fragment's finished state.
 */
package app.mimelia.listeners;

import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

public final class MimeLiaAnimateRunnable implements Runnable {
    public final MimeLiaFragment fragment;

    public MimeLiaAnimateRunnable(MimeLiaFragment mimeLiaFragment) {
        this.fragment = mimeLiaFragment;
    }

    @Override
    public final void run() {
        MimeLiaFragment this$0 = this.fragment;
        int i = MimeLiaFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A finished round shows the hint on the image adapter; otherwise the character adapter's
        // hint is made visible instead.
        if (this$0.isFinished) {
            this$0.imageAdapter.showHint(true);
        } else {
            this$0.charactersAdapter.setHintVisible(true);
        }
    }
}
