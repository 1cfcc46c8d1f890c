/*
 * Click handler that calls stop() on the drawing view of the binding it was given at construction.
 */
package app.tracing.listeners;

import android.view.View;

import app.ui.trace.binding.FragmentTraceBinding;

public final class TracingStopClickListener implements View.OnClickListener {
    public final FragmentTraceBinding $this_initBinding;

    public TracingStopClickListener(FragmentTraceBinding binding) {
        this.$this_initBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        FragmentTraceBinding this_initBinding = this.$this_initBinding;
        // This acts on the binding captured at construction, not on one looked up at click time.
        this_initBinding.drawingView.stop();
    }
}
