/*
 * Click listener that closes the held ParentCheckModal with dismissAllowingStateLoss, which avoids
 * the exception a plain dismiss can raise after the host's state is saved.
 */
package app.parentcheck.listeners;

import android.view.View;

import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal;

public final class ParentCheckDismissClickListener implements View.OnClickListener {
    public final ParentCheckModal modal;

    @Override
    public final void onClick(View view) {
        this.modal.dismissAllowingStateLoss();
    }

    public ParentCheckDismissClickListener(ParentCheckModal parentCheckModal) {
        this.modal = parentCheckModal;
    }
}
