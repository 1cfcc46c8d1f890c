/*
 * Click handler that sends the hosting SubProgressActivity through its regular back handling. Any
 * back override in that activity therefore applies, just as it would for the system back key.
 */
package app.learningpath.progress;

import android.view.View;

import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubProgressBackClickListener implements View.OnClickListener {
    public final SubProgressActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubProgressActivity subProgressActivity = this.activity;
        int i = SubProgressActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(subProgressActivity, "this$0");
        subProgressActivity.onBackPressed();
    }

    public SubProgressBackClickListener(SubProgressActivity subProgressActivity) {
        this.activity = subProgressActivity;
    }
}
