// Stand-in for androidx.recyclerview:recyclerview (SnapHelper): only the members this app calls.
// When a scroll comes to rest, scrolls on so that the snap view sits at the snap point; a fling goes to
// the target position's snap point.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        boolean mScrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                mScrolled = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };

    /**
     * Unlike the library's SnapHelper, which also snaps the view nearest the snap point right
     * after attaching, this stub only registers its scroll and fling listeners.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.addOnScrollListener(mScrollListener);
            recyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // This stub snaps on any fling. The library first requires a velocity above the
        // RecyclerView's minimum fling velocity on one axis and a LayoutManager that is a
        // ScrollVectorProvider, and otherwise returns false.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null || mRecyclerView.getAdapter() == null) {
            return false;
        }
        int target = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return false;
        }
        View targetView = layoutManager.findViewByPosition(target);
        if (targetView == null) {
            mRecyclerView.smoothScrollToPosition(target);
            return true;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
        if (distance != null) {
            mRecyclerView.smoothScrollBy(distance[0], distance[1]);
        }
        return true;
    }

    void snapToTargetExistingView() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            mRecyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    /** The distance from the list's centre to the child's centre, along the axis the list scrolls. */
    static int distanceToCenter(RecyclerView.LayoutManager layoutManager, View child, boolean horizontal) {
        if (horizontal) {
            int childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2;
            int containerCenter = layoutManager.getPaddingLeft()
                    + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2;
            return childCenter - containerCenter;
        }
        int childCenter = (layoutManager.getDecoratedTop(child) + layoutManager.getDecoratedBottom(child)) / 2;
        int containerCenter = layoutManager.getPaddingTop()
                + (layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom()) / 2;
        return childCenter - containerCenter;
    }

    /** The child whose centre is nearest to the given offset from the list's centre. */
    static View findCenterView(RecyclerView.LayoutManager layoutManager, boolean horizontal, int offset) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int distance = Math.abs(distanceToCenter(layoutManager, child, horizontal) - offset);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    static int[] centerDistance(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, false);
        }
        return out;
    }
}
