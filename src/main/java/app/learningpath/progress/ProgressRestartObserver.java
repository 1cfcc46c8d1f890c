/*
 * LiveData observer that restarts ProgressActivity when it receives true. The activity finishes
 * and relaunches itself with its own intent, so the new instance gets the same extras.
 */
package app.learningpath.progress;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.learningpath.ProgressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRestartObserver implements Observer {
    public final ProgressActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Activity progressActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = ProgressActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(progressActivity, "this$0");
        // A null emission throws here, so the observed LiveData should only carry true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // finish comes first, then startActivity with the current intent; a false value leaves
            // the screen unchanged.
            progressActivity.finish();
            progressActivity.startActivity(progressActivity.getIntent());
        }
    }

    public ProgressRestartObserver(ProgressActivity progressActivity) {
        this.activity = progressActivity;
    }
}
