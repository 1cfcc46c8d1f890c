/*
 * Completion callback for the intro video: it tells the dialog's listener the intro is done,
 * dismisses the dialog, then calls toggleOrientation(true).
 */
package app.home.callbacks;

import android.media.MediaPlayer;

import com.ralrorix.zallenor.ui.home.IntroDialog;

/**
 * Notifies the listener and closes the intro dialog when the video completes.
 */
public final class IntroDialogCompletionListener implements MediaPlayer.OnCompletionListener {

    public final IntroDialog dialog;

    public IntroDialogCompletionListener(IntroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        IntroDialog.Callback listener = dialog.listener;
        // The listener is optional; when none is set, the dialog is still dismissed and the
        // orientation call still runs.
        if (listener != null) {
            listener.onIntroDone();
        }
        dialog.safeDismiss();
        dialog.toggleOrientation(true);
    }
}
