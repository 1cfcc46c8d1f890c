// Stand-in for androidx.recyclerview:recyclerview (LinearLayoutManager): only the members this app calls.
// Places every item one after another along its orientation (items of a GridLayoutManager line share a
// line), and scrolls by shifting them; a scroll never goes past the first or the last item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;
    private boolean mRecycleChildrenOnDetach;
    private int mInitialPrefetchItemCount = 2;
    /** Pixels scrolled along the orientation from the start of the content. */
    int mScrollOffset;
    /** Size along the orientation of all items, found by the last layout pass. */
    int mContentSize;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mPendingScrollOffset = INVALID_OFFSET;
    /** Per position: where its line starts along the orientation and how long that line is. */
    private int[] mLineStart = new int[0];
    private int[] mLineSize = new int[0];

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    /** Used when a layout names this class in app:layoutManager; reads orientation, reverseLayout, stackFromEnd. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("orientation".equals(name)) {
                    setOrientation(attrs.getAttributeIntValue(i, VERTICAL));
                } else if ("reverseLayout".equals(name)) {
                    setReverseLayout(attrs.getAttributeBooleanValue(i, false));
                } else if ("stackFromEnd".equals(name)) {
                    setStackFromEnd(attrs.getAttributeBooleanValue(i, false));
                }
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mScrollOffset = 0;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    /** Kept for callers; this stand-in always lays items out from the start. */
    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    /** With stackFromEnd, content shorter than the list sits at its end. */
    public void setStackFromEnd(boolean stackFromEnd) {
        if (mStackFromEnd != stackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    public boolean isSmoothScrollbarEnabled() {
        return mSmoothScrollbarEnabled;
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        // Only stored: the scroll extent, offset and range methods always report pixels, whereas
        // the library switches to item-count based values when this is disabled.
        mSmoothScrollbarEnabled = enabled;
    }

    public boolean getRecycleChildrenOnDetach() {
        return mRecycleChildrenOnDetach;
    }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
        // Only stored; children are never recycled here when the RecyclerView is detached, unlike
        // the library.
        mRecycleChildrenOnDetach = recycleChildrenOnDetach;
    }

    public int getInitialPrefetchItemCount() {
        return mInitialPrefetchItemCount;
    }

    public void setInitialPrefetchItemCount(int itemCount) {
        // Only stored; no prefetching happens here, while the library uses this count for nested
        // prefetch.
        mInitialPrefetchItemCount = itemCount;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /** Extra space to lay out beyond the visible area; every item is laid out here, so it is not needed. */
    @Deprecated
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }

    // ---- spans (one per line here; GridLayoutManager has more) -----------------------------------

    int getSpanCountForLayout() {
        return 1;
    }

    int getSpanSizeForLayout(int position) {
        return 1;
    }

    void onItemPlaced(View child, int spanIndex, int spanSize) {
    }

    // ---- measure and layout ----------------------------------------------------------------------

    private boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    private int mainPaddingStart() {
        return isVertical() ? getPaddingTop() : getPaddingLeft();
    }

    private int mainPaddingTotal() {
        return isVertical() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
    }

    private int crossPaddingStart() {
        return isVertical() ? getPaddingLeft() : getPaddingTop();
    }

    /** The visible length along the orientation, inside the padding. */
    private int viewportSize() {
        return Math.max(0, (isVertical() ? getHeight() : getWidth()) - mainPaddingTotal());
    }

    /**
     * Measures all children and assigns them to lines. Returns the content size: main axis in
     * {@code out.right} when horizontal, else in {@code out.bottom}; cross axis in the other.
     */
    private Rect measureLines(boolean place) {
        int count = getChildCount();
        boolean vertical = isVertical();
        int spanCount = Math.max(1, getSpanCountForLayout());
        int crossMode = vertical ? getWidthMode() : getHeightMode();
        int crossSpec = vertical ? getWidthSpecSize() : getHeightSpecSize();
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossSpace = Math.max(0, crossSpec - crossPadding);
        int mainMode = vertical ? getHeightMode() : getWidthMode();
        int mainSpec = vertical ? getHeightSpecSize() : getWidthSpecSize();
        if (mLineStart.length < count) {
            mLineStart = new int[count];
            mLineSize = new int[count];
        }
        int[] spanIndex = new int[count];
        int[] spanSize = new int[count];
        int linePos = 0;
        int lineFirst = 0;
        int lineMax = 0;
        int spanUsed = 0;
        int crossMax = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Sizes are clamped to 1..spanCount (5 with 3 spans takes 3), whereas the library
            // throws IllegalArgumentException when an item needs more spans than the span count.
            int size = Math.min(spanCount, Math.max(1, getSpanSizeForLayout(i)));
            if (spanUsed + size > spanCount) {
                for (int j = lineFirst; j < i; j++) {
                    mLineStart[j] = linePos;
                    mLineSize[j] = lineMax;
                }
                linePos += lineMax;
                lineFirst = i;
                lineMax = 0;
                spanUsed = 0;
            }
            spanIndex[i] = spanUsed;
            spanSize[i] = size;
            spanUsed += size;
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int crossSize = crossMode == View.MeasureSpec.UNSPECIFIED ? 0 : crossSpace * size / spanCount;
            int crossParent = crossSize + crossPadding;
            if (vertical) {
                measureChildInSpace(child, 0, 0, crossParent, crossMode == View.MeasureSpec.UNSPECIFIED
                        ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY, mainSpec, mainMode);
            } else {
                measureChildInSpace(child, 0, 0, mainSpec, mainMode, crossParent, crossMode
                        == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int main = vertical ? getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                    : getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int cross = vertical ? getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                    : getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            lineMax = Math.max(lineMax, main);
            // A line of spans needs room for each span as wide as its widest item.
            crossMax = Math.max(crossMax, spanCount == 1 ? cross : cross * spanCount / size);
        }
        for (int j = lineFirst; j < count; j++) {
            mLineStart[j] = linePos;
            mLineSize[j] = lineMax;
        }
        int contentMain = linePos + lineMax;
        int contentCross = spanCount > 1 && crossMode != View.MeasureSpec.UNSPECIFIED ? crossSpace : crossMax;
        if (place) {
            mContentSize = contentMain;
            placeChildren(count, spanIndex, spanSize, spanCount, crossSpace);
        }
        return vertical ? new Rect(0, 0, contentCross, contentMain) : new Rect(0, 0, contentMain, contentCross);
    }

    private void placeChildren(int count, int[] spanIndex, int[] spanSize, int spanCount, int crossSpace) {
        boolean vertical = isVertical();
        int mainStart = mainPaddingStart();
        int viewport = viewportSize();
        int maxScroll = Math.max(0, mContentSize - viewport);
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            // An out-of-range pending position is clamped to the first or last item (position 12
            // of 10 items scrolls to 9), whereas the library drops a pending position outside the
            // adapter and keeps its current anchor.
            int target = Math.min(Math.max(0, mPendingScrollPosition), count - 1);
            if (target >= 0) {
                if (mPendingScrollOffset != INVALID_OFFSET) {
                    mScrollOffset = mLineStart[target] - mPendingScrollOffset;
                } else {
                    mScrollOffset = offsetToShow(target, mScrollOffset, viewport);
                }
            }
            mPendingScrollPosition = RecyclerView.NO_POSITION;
            mPendingScrollOffset = INVALID_OFFSET;
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll));
        // Longer content is not moved to its end: stackFromEnd only shifts content shorter than
        // the viewport, while the library's stackFromEnd starts a long list showing its last
        // items.
        int stackShift = mStackFromEnd && mContentSize < viewport ? viewport - mContentSize : 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Span borders come from integer division, so leftover pixels are not spread: 100 px
            // in 3 spans puts spans at 0, 33 and 66, each 33 wide, leaving 1 px unused; the
            // library's cached borders hand those pixels out.
            int crossStart = crossPaddingStart() + (spanCount == 1 ? 0 : crossSpace * spanIndex[i] / spanCount);
            int start = mainStart + stackShift + mLineStart[i] - mScrollOffset;
            int decoratedWidth = getDecoratedMeasuredWidth(child);
            int decoratedHeight = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = decoratedWidth + lp.leftMargin + lp.rightMargin;
            int h = decoratedHeight + lp.topMargin + lp.bottomMargin;
            if (vertical) {
                layoutDecoratedWithMargins(child, crossStart, start, crossStart + w, start + h);
            } else {
                layoutDecoratedWithMargins(child, start, crossStart, start + w, crossStart + h);
            }
            onItemPlaced(child, spanIndex[i], spanSize[i]);
        }
    }

    /** The smallest change of the scroll offset that shows the whole line of the position. */
    private int offsetToShow(int position, int offset, int viewport) {
        int start = mLineStart[position];
        int end = start + mLineSize[position];
        if (start < offset) {
            return start;
        }
        if (end > offset + viewport) {
            return Math.min(start, end - viewport);
        }
        return offset;
    }

    @Override
    Rect measureContent() {
        return measureLines(false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        getExtraLayoutSpace(state);
        measureLines(true);
    }

    // ---- scrolling -------------------------------------------------------------------------------

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation == VERTICAL) {
            return 0;
        }
        int consumed = consume(dx);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL) {
            return 0;
        }
        int consumed = consume(dy);
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    private int consume(int delta) {
        int maxScroll = Math.max(0, mContentSize - viewportSize());
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = INVALID_OFFSET;
        if (mRecyclerView != null) {
            mRecyclerView.markItemsChanged();
        }
        requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        if (mRecyclerView != null) {
            mRecyclerView.markItemsChanged();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = getChildCount();
        if (position < 0 || position >= count || mLineStart.length <= position || (getWidth() == 0 && getHeight() == 0)) {
            scrollToPosition(position);
            return;
        }
        int delta = offsetToShow(position, mScrollOffset, viewportSize()) - mScrollOffset;
        if (isVertical()) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return viewportSize();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return Math.max(mContentSize, viewportSize());
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return viewportSize();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.max(mContentSize, viewportSize());
    }

    // ---- visible items ---------------------------------------------------------------------------

    private boolean isVisible(View child, boolean completely) {
        if (child.getVisibility() == View.GONE) {
            return false;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int start;
        int end;
        if (isVertical()) {
            start = getDecoratedTop(child) - lp.topMargin;
            end = getDecoratedBottom(child) + lp.bottomMargin;
        } else {
            start = getDecoratedLeft(child) - lp.leftMargin;
            end = getDecoratedRight(child) + lp.rightMargin;
        }
        int from = getClipToPadding() ? mainPaddingStart() : 0;
        int to = getClipToPadding() ? from + viewportSize() : (isVertical() ? getHeight() : getWidth());
        if (completely) {
            return start >= from && end <= to;
        }
        return start < to && end > from;
    }

    private int findVisible(boolean fromStart, boolean completely) {
        int count = getChildCount();
        for (int k = 0; k < count; k++) {
            View child = getChildAt(fromStart ? k : count - 1 - k);
            if (isVisible(child, completely)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
