// Stand-in for androidx.recyclerview:recyclerview (LinearSnapHelper): only the members this app calls.
// Snaps the item nearest to the centre into the centre; a fling may pass over several items.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return centerDistance(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, false, 0);
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, true, 0);
        }
        return null;
    }

    /** The item nearest to where the fling would carry the centre (a tenth of the velocity, as RecyclerView.fling travels). */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (!horizontal && !layoutManager.canScrollVertically()) {
            return RecyclerView.NO_POSITION;
        }
        // The distance here is simply a tenth of the velocity. The library estimates a scroller
        // fling, and it returns NO_POSITION when the layout manager is not a ScrollVectorProvider.
        View target = findCenterView(layoutManager, horizontal, (horizontal ? velocityX : velocityY) / 10);
        return target == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(target);
    }
}
