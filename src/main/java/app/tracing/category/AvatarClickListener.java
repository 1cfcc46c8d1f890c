/*
 * Opens the change-avatar dialog when the avatar on the tracing category screen is clicked, using
 * the activity's fragment manager and handler. It does nothing when showing the dialog would be
 * unsafe or would add it a second time.
 */
package app.tracing.category;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity;

import app.animation.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener implements View.OnClickListener {
    public final TracingCategoryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryActivity tracingCategoryActivity = this.activity;
        int i = TracingCategoryActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(tracingCategoryActivity, "this$0");
        FragmentManager supportFragmentManager = tracingCategoryActivity.getSupportFragmentManager();
        // Both guards are needed. Showing a dialog fragment after the manager has saved state
        // throws IllegalStateException, and the isAdded check stops a quick second tap from adding
        // the same dialog twice.
        if (!supportFragmentManager.isStateSaved() && !((ChangeAvatarDialogFragment) tracingCategoryActivity.changeAvatarModal.getValue()).isAdded()) {
            BaseModal value = (ChangeAvatarDialogFragment) tracingCategoryActivity.changeAvatarModal.getValue();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this");
            value.show(supportFragmentManager);
            // Runs only after show has been called, and receives the same fragment manager and the
            // activity's handler.
            ViewExtensionsKt.postWithHandler(supportFragmentManager, tracingCategoryActivity.handler.getValue(), null, 2);
        }
    }

    public AvatarClickListener(TracingCategoryActivity tracingCategoryActivity) {
        this.activity = tracingCategoryActivity;
    }
}
