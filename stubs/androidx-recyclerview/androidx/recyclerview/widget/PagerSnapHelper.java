// Stand-in for androidx.recyclerview:recyclerview (PagerSnapHelper): only the members this app calls.
// Snaps the item nearest to the centre into the centre; a fling moves one item forward or back.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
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

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        // A positive velocity alone means forward here. The library flips the direction for a
        // reversed layout, read through ScrollVectorProvider.
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        return Math.max(0, Math.min(itemCount - 1, forward ? position + 1 : position - 1));
    }
}
