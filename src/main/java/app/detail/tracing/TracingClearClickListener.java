/*
 * Clear button handler that calls clear with a null argument on the drawing view of the binding
 * captured when the listener was created.
 */
package app.detail.tracing;

import android.view.View;

import app.ui.trace.binding.FragmentTraceBinding;

import com.ralrorix.draw.ui.DrawingView;

public final class TracingClearClickListener implements View.OnClickListener {
    public final FragmentTraceBinding binding;

    public TracingClearClickListener(FragmentTraceBinding fragmentTraceBinding) {
        this.binding = fragmentTraceBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DrawingView drawingView = this.binding.drawingView;
        drawingView.clear(null);
    }
}
