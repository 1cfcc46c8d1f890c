/*
 * Runnable that switches the fragment's LetterObjectAdapter into correct-answer animation mode and
 * rebinds every item. LetterSelectionTouchListener does the reverse on touch.
 */
package app.pelrodor.listeners;

import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;

public final class LetterSelectionEnableRunnable implements Runnable {
    public final PelroDorFragment fragment;

    public LetterSelectionEnableRunnable(PelroDorFragment pelroDorFragment) {
        this.fragment = pelroDorFragment;
    }

    @Override
    public final void run() {
        PelroDorFragment this_$receiver = this.fragment;
        int i = PelroDorFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
        LetterObjectAdapter letterObjectAdapter = this_$receiver.adapter;
        letterObjectAdapter.animateCorrect = true;
        // Visible items are only rebound after this notification, which is how the flag change
        // reaches them.
        letterObjectAdapter.notifyDataSetChanged();
    }
}
