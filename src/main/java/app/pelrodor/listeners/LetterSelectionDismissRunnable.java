/*
 * Runnable counterpart of the dismiss click listener. When run, it calls safeDismiss on the held
 * PelroDorMessageDialog, so the dialog can be closed from posted or delayed work rather than a
 * tap.
 */
package app.pelrodor.listeners;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.game.ui.leterobjectselection.PelroDorMessageDialog;

public final class LetterSelectionDismissRunnable implements Runnable {
    public final PelroDorMessageDialog dialog;

    public LetterSelectionDismissRunnable(PelroDorMessageDialog pelroDorMessageDialog) {
        this.dialog = pelroDorMessageDialog;
    }

    @Override
    public final void run() {
        BaseModal this$0 = this.dialog;
        int i = PelroDorMessageDialog.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.safeDismiss();
    }
}
