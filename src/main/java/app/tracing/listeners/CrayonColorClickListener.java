/*
 * Click handler for one crayon in the tracing palette: it animates the selection, records the
 * chosen crayon with its colour, and sets the drawing view's paint colour. The fragment's
 * pendingTarget pair holds the last selected crayon view and its resolved colour. Before any
 * animation, the clicked view is compared with that pair's view, and the pair is then replaced, so
 * each click's state feeds the next one.
 */
package app.tracing.listeners;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrorix.draw.ui.DrawingView;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.ui.input.DimensionUtils;
import app.ui.trace.binding.FragmentTraceBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CrayonColorClickListener implements View.OnClickListener {
    public final TracingFragment this$0;
    public final View $selectedCrayonView;
    public final int $colorIndex;

    public CrayonColorClickListener(TracingFragment fragment, View view, int i) {
        this.this$0 = fragment;
        this.$selectedCrayonView = view;
        this.$colorIndex = i;
    }

    @Override
    public final void onClick(View innerCrayon) {
        TracingFragment this$0 = this.this$0;
        View selectedCrayonView = this.$selectedCrayonView;
        int colorIndex = this.$colorIndex;
        // A null pair means no crayon has been chosen yet, so no previous crayon is lowered.
        Pair pending = this$0.pendingTarget;
        // Lower the previously selected crayon and raise the clicked one
        if (!Intrinsics.areEqual(pending == null ? null : (View) pending.getFirst(), innerCrayon)) {
            Pair previous = this$0.pendingTarget;
            if (previous != null) {
                // The old crayon drops by 32 dp over 200 ms while the clicked one returns to
                // translation 0 over the same time.
                ObjectAnimator.ofFloat(previous.getFirst(), "translationY", DimensionUtils.dpToPx(32)).setDuration(200L).start();
            }
            ObjectAnimator.ofFloat(innerCrayon, "translationY", 0.0f).setDuration(200L).start();
        }
        Context context = this$0.getContext();
        if (context != null) {
            // colorIndex is resolved as a colour resource against the current context; with no
            // context, as when the fragment is detached, nothing is stored or painted.
            Integer color = ContextCompat.getColor(context, colorIndex);
            // This pair is what the next click compares against.
            this$0.pendingTarget = new Pair(selectedCrayonView, color);
            FragmentTraceBinding binding = this$0.getBinding();
            if (binding != null) {
                DrawingView drawingView = binding.drawingView;
                if (drawingView != null) {
                    drawingView.setPaintColor(ContextCompat.getColor(context, colorIndex));
                }
            }
        }
    }
}
