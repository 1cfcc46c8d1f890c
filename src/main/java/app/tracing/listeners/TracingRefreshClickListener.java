/*
 * Click handler that reruns recognition on the drawing view with the fragment's tracing
 * characters, leaving currentTracing as it is.
 */
package app.tracing.listeners;

import android.view.View;

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.ui.trace.binding.FragmentTraceBinding;

public final class TracingRefreshClickListener implements View.OnClickListener {
    public final FragmentTraceBinding $this_initBinding;
    public final TracingFragment this$0;

    public TracingRefreshClickListener(FragmentTraceBinding binding, TracingFragment fragment) {
        this.$this_initBinding = binding;
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentTraceBinding this_initBinding = this.$this_initBinding;
        TracingFragment this$0 = this.this$0;
        // Unlike the next and previous handlers, nothing is reassigned first, so the same tracing
        // is recognised again.
        this_initBinding.drawingView.recognize(TracingFragment.getTracingCharacters(this$0));
    }
}
