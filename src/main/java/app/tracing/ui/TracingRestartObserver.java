package app.tracing.ui;

import com.ralrorix.draw.ui.TracingActivity;

/**
 * A true value restarts the screen by finishing it and launching the same intent again; false does
 * nothing.
 */
public final class TracingRestartObserver implements u.r.z_2 {
    public final TracingActivity this$0;

    public TracingRestartObserver(TracingActivity tracingActivity) {
        this.this$0 = tracingActivity;
    }

    @Override
    public final void a(Object obj) {
        TracingActivity tracingActivity = this.this$0;
        Boolean bool = (Boolean) obj;
        int i = TracingActivity.NO_OPTION;
        if (bool.booleanValue()) {
            tracingActivity.finish();
            tracingActivity.startActivity(tracingActivity.getIntent());
        }
    }
}
