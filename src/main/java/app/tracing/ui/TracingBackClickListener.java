/*
 * Click listener for the tracing screen's back control that routes the click through the
 * activity's onBackPressed, the same entry point as the system back key.
 */
package app.tracing.ui;

import android.view.View;

import com.ralrorix.draw.ui.TracingActivity;

public final class TracingBackClickListener implements View.OnClickListener {
    public final TracingActivity this$0;

    public TracingBackClickListener(TracingActivity tracingActivity) {
        this.this$0 = tracingActivity;
    }

    @Override
    public final void onClick(View view) {
        TracingActivity tracingActivity = this.this$0;
        int i = TracingActivity.NO_OPTION;
        tracingActivity.onBackPressed();
    }
}
