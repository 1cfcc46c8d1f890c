/*
 * Click handler that asks its bound badge description dialog to refresh and ignores which view was
 * clicked; each listener is tied to one dialog instance.
 */
package app.badges;

import android.view.View;

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

public final class BadgeDialogRefreshClickListener implements View.OnClickListener {
    public final BadgeDescriptionDialog dialog;

    public BadgeDialogRefreshClickListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.refresh();
    }
}
