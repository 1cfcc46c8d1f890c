/*
 * Click handler that passes the dialog's current isLandscape flag to its toggleOrientation; what
 * that method does with the flag is decided inside IntroDialog.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.IntroDialog;

/**
 * Toggles the intro dialog orientation on click.
 */
public final class IntroDialogReplayListener implements View.OnClickListener {

    public final IntroDialog dialog;

    public IntroDialogReplayListener(IntroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.toggleOrientation(dialog.isLandscape);
    }
}
