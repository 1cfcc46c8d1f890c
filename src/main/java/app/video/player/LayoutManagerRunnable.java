/*
 * Runnable that gives the shimmer list's RecyclerView the activity's list layout manager when it
 * has none yet.
 */
package app.video.player;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.video.ui.VideoPlayerActivity;

import app.ui.binding4.ShimmerListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutManagerRunnable implements Runnable {

    public final VideoPlayerActivity activity;
    public final ShimmerListBinding binding;

    public LayoutManagerRunnable(ShimmerListBinding shimmerListBinding, VideoPlayerActivity videoPlayerActivity) {
        this.binding = shimmerListBinding;
        this.activity = videoPlayerActivity;
    }

    public final void run() {
        RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
        // Only a missing layout manager is replaced. A RecyclerView that already has one, of any
        // kind, is left as it is on later runs.
        if (layoutManager == null && !Intrinsics.areEqual(layoutManager, this.activity.getListLayoutManager())) {
            this.binding.recyclerView.setLayoutManager(this.activity.getListLayoutManager());
        }
    }
}
