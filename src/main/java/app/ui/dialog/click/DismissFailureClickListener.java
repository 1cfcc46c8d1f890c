/*
 * Click handler for the game load failure dialog. It dismisses the dialog while allowing state
 * loss, so the dismissal does not fail after the host's state has been saved. It then finishes the
 * hosting activity.
 */
package app.ui.dialog.click;

import android.app.Activity;
import android.view.View;

import com.ralrorix.game.ui.dialog.GameLoadFailureDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissFailureClickListener implements View.OnClickListener {

    public final GameLoadFailureDialog dialog;

    public DismissFailureClickListener(GameLoadFailureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GameLoadFailureDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        // The activity is looked up after dismissal, and nothing is finished when getActivity
        // returns null.
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
