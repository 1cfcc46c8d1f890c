/*
 * LiveData observer that restarts SubProgressActivity when it receives true. The activity finishes
 * and relaunches itself with its own intent, so it rebuilds with the same extras.
 */
package app.learningpath.progress;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubProgressRestartObserver implements Observer {
    public final SubProgressActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Activity subProgressActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SubProgressActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(subProgressActivity, "this$0");
        // A null emission throws at this check, and false leaves the screen unchanged.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            subProgressActivity.finish();
            subProgressActivity.startActivity(subProgressActivity.getIntent());
        }
    }

    public SubProgressRestartObserver(SubProgressActivity subProgressActivity) {
        this.activity = subProgressActivity;
    }
}
