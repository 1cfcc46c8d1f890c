/*
 * Undo button handler that calls undo on the drawing view of the binding it was created with, once
 * per tap.
 */
package app.detail.tracing;

import android.view.View;

import app.ui.trace.binding.FragmentTraceBinding;

public final class TracingUndoClickListener implements View.OnClickListener {
    public final FragmentTraceBinding binding;

    public TracingUndoClickListener(FragmentTraceBinding fragmentTraceBinding) {
        this.binding = fragmentTraceBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binding.drawingView.undo();
    }
}
