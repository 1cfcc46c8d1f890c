/*
 * Runnable that dismisses the held StarEarnedModal through safeDismiss when run, so the dismissal
 * can be posted or scheduled.
 */
package app.mirorix.listeners;

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;

public final class StarEarnedDismissTask implements Runnable {
    public final StarEarnedModal modal;

    @Override
    public final void run() {
        this.modal.safeDismiss();
    }

    public StarEarnedDismissTask(StarEarnedModal starEarnedModal) {
        this.modal = starEarnedModal;
    }
}
