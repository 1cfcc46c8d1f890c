/*
 * Click handler that switches the video player between an expanded mode and the normal layout with
 * the carousel shown. Each click flips the fragment's hasStarted flag and picks a branch from the
 * new value: true expands, false restores. Expanding detaches the carousel's layout manager,
 * animates the carousel from its height to zero and the player to the root's width, hides the
 * activity controls and fades the root to black. Restoring reverses each step, using the
 * fragment's stored carouselHeight and playerWidth as targets.
 */
package app.tracing.carousel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;
import com.ralrorix.zallenor.R;

import app.animation.ViewExtensionsKt;
import app.ui.trace.binding.FragmentTraceVideoPlayerBinding;

public final class FullscreenToggleListener implements View.OnClickListener {
    public final TracingVideoPlayerFragment this$0;

    public FullscreenToggleListener(TracingVideoPlayerFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View it) {
        TracingVideoPlayerFragment this$0 = this.this$0;
        // Flip the state: expand the player over the carousel, or bring the carousel back
        if (this$0.hasStarted ^= true) {
            FragmentTraceVideoPlayerBinding binding = this$0.getBinding();
            if (binding != null) {
                // The root width is read before any animation starts and becomes the player's
                // target width.
                int width = binding.getRoot().getWidth();
                // The restore branch does not set the manager back directly; it hands
                // CarouselInitAction to the carousel animation instead.
                binding.carouselRv.setLayoutManager(null);
                RecyclerView carouselRv = binding.carouselRv;
                ViewExtensionsKt.animateFloatQuick(carouselRv, binding.carouselRv.getHeight(), 0.0f);
                PlayerView playerView = binding.playerView;
                ViewExtensionsKt.animateFloatWithEnd(playerView, binding.playerView.getWidth(), width);
                FragmentActivity activity = this$0.getActivity();
                // The host may be some other activity; the controls are only hidden when it is a
                // TracingActivity.
                TracingActivity tracingActivity = activity instanceof TracingActivity ? (TracingActivity) activity : null;
                if (tracingActivity != null) {
                    tracingActivity.setControlsHidden(true);
                }
                binding.playerView.setBackground(null);
                ConstraintLayout root = this$0.getBinding().getRoot();
                ViewExtensionsKt.animateBackgroundColor(root, new int[]{R.color.tracing_scr_yellow_block, R.color.black}, null);
            }
        } else {
            // With a null binding the restore is skipped, but the flag has already flipped, so the
            // next click takes the expand branch.
            FragmentTraceVideoPlayerBinding binding = this$0.getBinding();
            if (binding != null) {
                FragmentActivity activity = this$0.getActivity();
                TracingActivity tracingActivity = activity instanceof TracingActivity ? (TracingActivity) activity : null;
                if (tracingActivity != null) {
                    tracingActivity.setControlsHidden(false);
                }
                RecyclerView carouselRv = binding.carouselRv;
                ViewExtensionsKt.animateFloatQuick(carouselRv, 0.0f, this$0.carouselHeight, 200L, null, new CarouselInitAction(binding, this$0));
                PlayerView playerView = binding.playerView;
                // The target is the stored playerWidth rather than a measured width, since the
                // player's current width is the expanded one.
                ViewExtensionsKt.animateFloatWithEnd(playerView, binding.playerView.getWidth(), this$0.playerWidth);
                ConstraintLayout root = this$0.getBinding().getRoot();
                ViewExtensionsKt.animateBackgroundColor(root, new int[]{R.color.black, R.color.tracing_scr_yellow_block}, null);
                // Puts back the drawable background that the expand branch cleared.
                binding.playerView.setBackgroundResource(R.drawable.player_bg);
            }
        }
    }
}
