/*
 * Click handler that, like the primary-button listener, hands its bound dialog to
 * BadgeDescriptionDialog.onShareClicked, so both buttons start the same share flow.
 */
package app.badges;

import android.view.View;

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

public final class BadgeDialogSecondaryClickListener implements View.OnClickListener {
    public final BadgeDescriptionDialog dialog;

    public BadgeDialogSecondaryClickListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        BadgeDescriptionDialog.onShareClicked(this.dialog);
    }
}
