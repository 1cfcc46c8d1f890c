/*
 * Click handler that advances to the next tracing: it sets the fragment's currentTracing from the
 * view model's getNextTracing and then has the drawing view recognize the fragment's tracing
 * characters.
 */
package app.tracing.listeners;

import android.view.View;

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.ui.trace.binding.FragmentTraceBinding;

public final class TracingNextClickListener implements View.OnClickListener {
    public final TracingFragment this$0;
    public final FragmentTraceBinding $this_initBinding;

    public TracingNextClickListener(TracingFragment fragment, FragmentTraceBinding binding) {
        this.this$0 = fragment;
        this.$this_initBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        TracingFragment this$0 = this.this$0;
        FragmentTraceBinding this_initBinding = this.$this_initBinding;
        this$0.currentTracing = this$0.getViewModel().getNextTracing();
        // The characters are fetched only after currentTracing has changed, so recognition uses
        // the newly chosen tracing.
        this_initBinding.drawingView.recognize(TracingFragment.getTracingCharacters(this$0));
    }
}
