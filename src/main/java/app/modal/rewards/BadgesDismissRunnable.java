/*
 * Runnable that closes the BadgesEarnedDialog given at construction through safeDismiss each time
 * it runs.
 */
package app.modal.rewards;

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;

public final class BadgesDismissRunnable implements Runnable{
    private final BadgesEarnedDialog dialog;

    public BadgesDismissRunnable(BadgesEarnedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run(){
        dialog.safeDismiss();
    }
}
