/*
 * Primary-button handler for the game over dialog. It asks the dialog's listener to restart, if a
 * listener is set, and then closes the dialog through safeDismiss whether or not a listener was
 * present.
 */
package app.ui.dialog.click;

import android.view.View;

import com.ralrorix.game.ui.dialog.GameOverDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GameOverPrimaryClickListener implements View.OnClickListener {

    public final GameOverDialog dialog;

    public GameOverPrimaryClickListener(GameOverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GameOverDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        GameOverDialog.GameOverListener listener = dialog.listener;
        // The listener runs before the dismissal, so it is called while the dialog is still
        // showing.
        if (listener != null) {
            listener.onRestart();
        }
        dialog.safeDismiss();
    }
}
