/*
 * Click handler that closes the PelroDorMessageDialog it holds through BaseModal's safeDismiss.
 * Any view it is attached to closes the dialog when tapped.
 */
package app.pelrodor.listeners;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.game.ui.leterobjectselection.PelroDorMessageDialog;

public final class LetterSelectionDismissClickListener implements View.OnClickListener {
    public final PelroDorMessageDialog dialog;

    public LetterSelectionDismissClickListener(PelroDorMessageDialog pelroDorMessageDialog) {
        this.dialog = pelroDorMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseModal this$0 = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.safeDismiss();
    }
}
