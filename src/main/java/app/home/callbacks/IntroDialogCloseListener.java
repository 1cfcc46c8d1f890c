package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.IntroDialog;

/**
 * Closes the intro dialog and restores portrait orientation when it was landscape.
 */
public final class IntroDialogCloseListener implements View.OnClickListener {

    public final IntroDialog dialog;

    public IntroDialogCloseListener(IntroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.safeDismiss();
        // Orientation 1 restores portrait only when the dialog was shown in landscape.
        if (dialog.isLandscape) {
            dialog.requireActivity().setRequestedOrientation(1);
        }
    }
}
