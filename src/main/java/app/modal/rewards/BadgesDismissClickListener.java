/*
 * Click listener that closes its BadgesEarnedDialog with a plain dismiss call, while
 * BadgesDismissRunnable uses safeDismiss on the same dialog type.
 */
package app.modal.rewards;

import android.view.View;

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;

public final class BadgesDismissClickListener implements View.OnClickListener{
    private final BadgesEarnedDialog dialog;

    public BadgesDismissClickListener(BadgesEarnedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
