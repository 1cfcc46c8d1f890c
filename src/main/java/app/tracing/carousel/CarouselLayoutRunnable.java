/*
 * Reattaches the fragment's shared layout manager to the carousel RecyclerView when the carousel
 * currently has none. It reads the binding and fragment captured at construction each time it
 * runs, so it can be posted and run after the detach has happened, such as the one
 * FullscreenToggleListener makes when expanding the player.
 */
package app.tracing.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.trace.binding.FragmentTraceVideoPlayerBinding;
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselLayoutRunnable implements Runnable {
    public final FragmentTraceVideoPlayerBinding $this_run;
    public final TracingVideoPlayerFragment this$0;

    public CarouselLayoutRunnable(FragmentTraceVideoPlayerBinding binding, TracingVideoPlayerFragment fragment) {
        this.$this_run = binding;
        this.this$0 = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentTraceVideoPlayerBinding $this$run = this.$this_run;
        TracingVideoPlayerFragment this$0 = this.this$0;
        RecyclerView.LayoutManager manager = $this$run.carouselRv.getLayoutManager();
        // Restore the carousel's layout manager once it has been detached
        if (manager == null && !Intrinsics.areEqual(manager, this$0.layoutManager.getValue())) {
            // Because of the short-circuit, this runs only when the carousel has no manager and
            // the fragment's stored manager is non-null; a carousel that already has any manager
            // is left alone.
            $this$run.carouselRv.setLayoutManager(this$0.layoutManager.getValue());
        }
    }
}
