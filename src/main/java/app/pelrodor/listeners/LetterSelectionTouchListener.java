/*
 * Touch handler on the fragment that turns off correct-answer animation in the adapter, rebinds
 * all items and restarts the idle timer. It undoes what LetterSelectionEnableRunnable switches on.
 */
package app.pelrodor.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;

public final class LetterSelectionTouchListener implements View.OnTouchListener {
    public final PelroDorFragment fragment;

    public LetterSelectionTouchListener(PelroDorFragment pelroDorFragment) {
        this.fragment = pelroDorFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PelroDorFragment this_$receiver = this.fragment;
        int i = PelroDorFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
        LetterObjectAdapter letterObjectAdapter = this_$receiver.adapter;
        letterObjectAdapter.animateCorrect = false;
        letterObjectAdapter.notifyDataSetChanged();
        this_$receiver.resetIdleTimer();
        // Returning true consumes every touch event, so the view's own touch and click handling
        // does not run.
        return true;
    }
}
