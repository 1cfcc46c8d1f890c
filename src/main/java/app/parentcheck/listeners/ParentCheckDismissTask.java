/*
 * Runnable that dismisses the held ParentCheckModal through safeDismiss and then reports success
 * to its listener if one is set; with no listener the modal just closes.
 */
package app.parentcheck.listeners;

import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal;

public final class ParentCheckDismissTask implements Runnable {
    public final ParentCheckModal modal;

    @Override
    public final void run() {
        ParentCheckModal modal = this.modal;
        modal.safeDismiss();
        ParentCheckModal.ParentCheckListener listener = modal.getListener();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public ParentCheckDismissTask(ParentCheckModal parentCheckModal) {
        this.modal = parentCheckModal;
    }
}
