/*
 * Boolean LiveData observer that restarts the tracing screen. On true it finishes the activity and
 * starts it again with its own intent, and on false it does nothing.
 */
package app.tracing.ui;

import com.ralrorix.draw.ui.TracingActivity;

public final class TracingRestartObserver implements androidx.lifecycle.Observer {
    public final TracingActivity this$0;

    public TracingRestartObserver(TracingActivity tracingActivity) {
        this.this$0 = tracingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TracingActivity tracingActivity = this.this$0;
        Boolean bool = (Boolean) obj;
        int i = TracingActivity.NO_OPTION;
        if (bool.booleanValue()) {
            tracingActivity.finish();
            tracingActivity.startActivity(tracingActivity.getIntent());
        }
    }
}
