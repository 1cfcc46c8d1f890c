/*
 * Restarts the tracing category screen when its LiveData emits true, by finishing the current
 * activity and starting a fresh one. A false value leaves the screen as it is.
 */
package app.tracing.category;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RestartOnBooleanObserver implements Observer {
    public final TracingCategoryActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TracingCategoryActivity tracingCategoryActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = TracingCategoryActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(tracingCategoryActivity, "this$0");
        // A null value throws here, before the check, so only non-null Booleans can trigger the
        // restart.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            tracingCategoryActivity.finish();
            // The new intent names only the activity class and carries no extras over from the
            // current one.
            tracingCategoryActivity.startActivity(new Intent(tracingCategoryActivity, (Class<?>) TracingCategoryActivity.class));
        }
    }

    public RestartOnBooleanObserver(TracingCategoryActivity tracingCategoryActivity) {
        this.activity = tracingCategoryActivity;
    }
}
