/*
 * Click listener that relays a tap on one view to the spinner in a ShimmerListBinding, so the
 * spinner's own click handling runs.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.video.ui.VideoPlayerActivity;

import app.ui.binding4.ShimmerListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickForwarder implements View.OnClickListener {
    public final ShimmerListBinding binding;

    public ControlClickForwarder(ShimmerListBinding shimmerListBinding) {
        this.binding = shimmerListBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShimmerListBinding shimmerListBinding = this.binding;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(shimmerListBinding, "$this_with");
        // performClick invokes the spinner's click listener, if any, as if the user had tapped the
        // spinner directly.
        shimmerListBinding.spinner.performClick();
    }
}
