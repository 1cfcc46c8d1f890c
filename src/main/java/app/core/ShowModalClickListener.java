/*
 * Shows the usage warning activity's parent-check modal on click, if it is not already showing. It
 * attaches a UsageWarningDismissListener first. After showing the modal, it calls
 * ViewExtensionsKt.postToMainHandler with the fragment manager and the activity's main handler.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.UsageWarningActivity;

import app.animation.ViewExtensionsKt;

public final class ShowModalClickListener implements View.OnClickListener {
    public final UsageWarningActivity activity;

    public ShowModalClickListener(UsageWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UsageWarningActivity activity = this.activity;
        // Only show the modal when the state allows it and it is not already on screen
        if (!activity.getSupportFragmentManager().isStateSaved() &&
                !activity.getParentCheckModal().isAdded() &&
                !activity.getParentCheckModal().isVisible()) {
            // The listener is attached before show so it is already in place when the modal
            // appears.
            activity.getParentCheckModal().setListener(new UsageWarningDismissListener(activity));
            // getParentCheckModal is read for the checks, for the listener and here, so it must
            // keep returning the same modal each time.
            BaseModal modal = activity.getParentCheckModal();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            modal.show(supportFragmentManager);
            FragmentManager supportFragmentManager1 = activity.getSupportFragmentManager();
            // mainHandler.getValue() supplies the activity's handler at call time, and the
            // remaining arguments are passed as written.
            ViewExtensionsKt.postToMainHandler(supportFragmentManager1,
                                               activity.mainHandler.getValue(), null, 2);
        }
    }
}
