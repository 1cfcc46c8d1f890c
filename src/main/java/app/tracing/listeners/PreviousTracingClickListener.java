/*
 * Click handler that steps back to the previous tracing. It searches the view model's tracing list
 * for the entry whose id equals the id of the selected tracing's previous activity, stores the
 * result as the fragment's currentTracing, and then has the drawing view recognize the fragment's
 * tracing characters.
 */
package app.tracing.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.NextTracingActivity;
import com.ralrorix.core.domain.model.Tracing;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.ui.trace.binding.FragmentTraceBinding;
import app.tracing.ui.TracingViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousTracingClickListener implements View.OnClickListener {
    public final TracingFragment this$0;
    public final FragmentTraceBinding $this_initBinding;

    public PreviousTracingClickListener(TracingFragment fragment, FragmentTraceBinding binding) {
        this.this$0 = fragment;
        this.$this_initBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        TracingFragment this$0 = this.this$0;
        FragmentTraceBinding this_initBinding = this.$this_initBinding;
        TracingViewModel viewModel = this$0.getViewModel();
        Iterable<Tracing> tracings = viewModel.tracings.getValue();
        Tracing previousTracing = null;
        // Find the tracing that the selected one names as its previous activity
        if (tracings != null) {
            Iterator<Tracing> iterator = tracings.iterator();
            while (iterator.hasNext()) {
                Tracing element = iterator.next();
                String id = element.getId();
                // The selected tracing and its previous id are read again on each pass; the loop
                // stops at the first match, so with duplicate ids the earliest one in list order
                // wins.
                Tracing current = viewModel.selectedTracing.getValue();
                String previousId = null;
                NextTracingActivity previousActivity;
                if (current != null && (previousActivity = current.getPrevious()) != null) {
                    previousId = previousActivity.getId();
                }
                // With no selected tracing or no previous activity, previousId stays null, and an
                // element whose id is also null would still match.
                if (Intrinsics.areEqual(id, previousId)) {
                    previousTracing = element;
                    break;
                }
            }
        }
        // The assignment happens even without a match, so currentTracing becomes null; a null
        // tracing list gives the same result.
        this$0.currentTracing = previousTracing;
        // The characters are fetched after the assignment, so any use of currentTracing there sees
        // the new value.
        this_initBinding.drawingView.recognize(TracingFragment.getTracingCharacters(this$0));
    }
}
