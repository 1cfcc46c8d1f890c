/*
 * Click handler that routes a view's back button through the hosting ProgressActivity's normal
 * back handling.
 */
package app.learningpath.progress;

import android.view.View;

import com.ralrorix.zallenor.ui.learningpath.ProgressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBackClickListener implements View.OnClickListener {
    public final ProgressActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProgressActivity progressActivity = this.activity;
        int i = ProgressActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(progressActivity, "this$0");
        // Calling onBackPressed rather than finish keeps any back-handling override in the
        // activity in effect, so it matches the system back key.
        progressActivity.onBackPressed();
    }

    public ProgressBackClickListener(ProgressActivity progressActivity) {
        this.activity = progressActivity;
    }
}
