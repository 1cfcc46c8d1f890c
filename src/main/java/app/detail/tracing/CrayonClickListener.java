/*
 * Handles a tap on a crayon in the tracing screen. It animates the crayon views, then records the
 * tapped crayon and its resolved color on the fragment and applies that color to the drawing view.
 * The fragment's strokeView pair holds the raised crayon view and its color int; it is the shared
 * state read and replaced here.
 */
package app.detail.tracing;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.input.DimensionUtils;
import app.ui.trace.binding.FragmentTraceBinding;

import com.ralrorix.draw.ui.DrawingView;
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CrayonClickListener implements View.OnClickListener {
    public final TracingFragment fragment;
    public final View selectedCrayonView;
    /**
     * Color resource id, resolved through ContextCompat each time a color int is needed.
     */
    public final int color;

    public CrayonClickListener(TracingFragment tracingFragment, View view, int i) {
        this.fragment = tracingFragment;
        this.selectedCrayonView = view;
        this.color = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingFragment fragment = this.fragment;
        Pair selected = fragment.strokeView;
        // A different crayon was tapped: move the previous one down and bring the tapped one up.
        if (!Intrinsics.areEqual(selected == null ? null : (View) selected.getFirst(), view)) {
            Pair previous = fragment.strokeView;
            if (previous != null) {
                // The previously raised crayon slides 32 dp down over 200 ms, while the tapped one
                // returns to translation 0 over the same time.
                ObjectAnimator animator = ObjectAnimator.ofFloat(previous.getFirst(), "translationY", DimensionUtils.dpToPx(32));
                animator.setDuration(200L);
                animator.start();
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F);
            animator.setDuration(200L);
            animator.start();
        }
        // Without a context, the stored selection and paint color stay as they were, although the
        // animations above have already started.
        Context context = fragment.getContext();
        if (context != null) {
            fragment.strokeView = new Pair<>(this.selectedCrayonView, ContextCompat.getColor(context, this.color));
            FragmentTraceBinding binding = fragment.getBinding();
            if (binding != null) {
                DrawingView drawingView = binding.drawingView;
                if (drawingView != null) {
                    // A null binding or drawing view skips the paint update, but the new selection
                    // stored just above is kept.
                    drawingView.setPaintColor(ContextCompat.getColor(context, this.color));
                }
            }
        }
    }
}
