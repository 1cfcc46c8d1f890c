/*
 * On click, leaves the tracing category screen by finishing the activity and starting the home
 * route intent built by IntentFactory.
 */
package app.tracing.category;

import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.RouteConstants;
import kotlin.jvm.internal.Intrinsics;

public final class BackToHomeClickListener implements View.OnClickListener {
    public final TracingCategoryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryActivity tracingCategoryActivity = this.activity;
        int i = TracingCategoryActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(tracingCategoryActivity, "this$0");
        // finish comes before startActivity, and the launch still happens because finish only
        // marks this activity as finishing.
        tracingCategoryActivity.finish();
        Intent intent = IntentFactory.createIntent(RouteConstants.INSTANCE);
        // Adds a fixed set of flags to the route intent before it is launched.
        intent.addFlags(603979776);
        tracingCategoryActivity.startActivity(intent);
    }

    public BackToHomeClickListener(TracingCategoryActivity tracingCategoryActivity) {
        this.activity = tracingCategoryActivity;
    }
}
