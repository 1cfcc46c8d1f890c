/*
 * Click handler that starts the badge share flow by passing its bound dialog to the static
 * BadgeDescriptionDialog.onShareClicked; the clicked view is ignored.
 */
package app.badges;

import android.view.View;

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

public final class BadgeDialogPrimaryClickListener implements View.OnClickListener {
    public final BadgeDescriptionDialog dialog;

    public BadgeDialogPrimaryClickListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        BadgeDescriptionDialog.onShareClicked(dialog);
    }
}
