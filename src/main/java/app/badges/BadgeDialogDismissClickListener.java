/*
 * Click handler that closes its bound badge description dialog through safeDismiss and ignores
 * which view was clicked; each listener serves one dialog instance.
 */
package app.badges;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

public final class BadgeDialogDismissClickListener implements View.OnClickListener {
    public final BadgeDescriptionDialog dialog;

    public BadgeDialogDismissClickListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.safeDismiss();
    }
}
