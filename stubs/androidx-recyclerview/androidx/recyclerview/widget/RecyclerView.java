// Stand-in for androidx.recyclerview:recyclerview (RecyclerView with Adapter, ViewHolder, LayoutManager,
// LayoutParams, State, Recycler, ItemDecoration, OnScrollListener, AdapterDataObserver, ItemAnimator):
// only the members this app calls. It does not recycle: every adapter position has its own view holder,
// created and bound by the adapter, attached as a child and placed by the layout manager; notify* calls
// re-bind, insert, remove or move those holders at the next layout pass.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    /** One holder per adapter position, in position order; null until created at the next layout pass. */
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    /**
     * This stays null until it is set, and nothing here ever runs it. The library starts with a
     * DefaultItemAnimator and animates item changes.
     */
    private ItemAnimator mItemAnimator;
    private OnFlingListener mOnFlingListener;
    /**
     * This flag is only stored and never changes measuring or layout here. In the library, a fixed
     * size lets adapter changes update without a full requestLayout.
     */
    private boolean mHasFixedSize;
    private boolean mDataSetChanged;
    private boolean mItemsChanged;
    private boolean mInLayout;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final Rect mTmpRect = new Rect();
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mDownX;
    private float mDownY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        setFocusableInTouchMode(true);
        // This forces clipping to padding after the superclass has read the XML, so
        // android:clipToPadding="false" is lost. The library keeps the value from the XML.
        setClipToPadding(true);
        if (attrs != null) {
            String layoutManagerName = null;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layoutManager".equals(attrs.getAttributeName(i))) {
                    layoutManagerName = attrs.getAttributeValue(i);
                }
            }
            if (layoutManagerName != null && !layoutManagerName.trim().isEmpty()) {
                createLayoutManager(context, layoutManagerName.trim(), attrs, defStyleAttr);
            }
        }
    }

    /** The XML attribute app:layoutManager names the class, as the library's docs describe. */
    private void createLayoutManager(Context context, String className, AttributeSet attrs, int defStyleAttr) {
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + '.' + className;
        }
        try {
            Class<? extends LayoutManager> cls = Class.forName(className, false, context.getClassLoader())
                    .asSubclass(LayoutManager.class);
            Constructor<? extends LayoutManager> constructor;
            Object[] args;
            try {
                constructor = cls.getConstructor(Context.class, AttributeSet.class, int.class, int.class);
                args = new Object[] {context, attrs, defStyleAttr, 0};
            } catch (NoSuchMethodException e) {
                constructor = cls.getConstructor();
                args = new Object[0];
            }
            constructor.setAccessible(true);
            setLayoutManager(constructor.newInstance(args));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create the layout manager " + className, e);
        }
    }

    // ---- adapter and layout manager --------------------------------------------------------------

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mItemsChanged = true;
        requestLayout();
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        // The flag is ignored: every holder is always dropped, as setAdapter does. In the library,
        // passing false keeps the current views to be reused by the new adapter.
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            removeAllViewsInLayout();
            mLayout.setRecyclerView(null);
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.setRecyclerView(this);
        }
        mItemsChanged = true;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        mOnFlingListener = onFlingListener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    // ---- holders ---------------------------------------------------------------------------------

    private void removeAllHolders() {
        for (ViewHolder holder : new ArrayList<>(mHolders)) {
            if (holder != null) {
                recycleHolder(holder);
            }
        }
        mHolders.clear();
    }

    void recycleHolder(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeViewInLayout(holder.itemView);
        }
        holder.mPosition = NO_POSITION;
        Adapter owner = holder.mOwnerAdapter;
        if (owner != null) {
            owner.onViewRecycled(holder);
        }
        holder.mOwnerAdapter = null;
        holder.mOwnerRecyclerView = null;
    }

    /** Brings the holders in line with the adapter: creates the missing ones, binds the stale ones. */
    void fillHolders() {
        if (mAdapter == null) {
            if (!mHolders.isEmpty()) {
                removeAllHolders();
            }
            mState.mItemCount = 0;
            return;
        }
        int count = mAdapter.getItemCount();
        mState.mItemCount = count;
        if (mDataSetChanged) {
            mDataSetChanged = false;
            for (ViewHolder holder : mHolders) {
                if (holder != null) {
                    holder.mNeedsBind = true;
                    holder.mPayloads = null;
                }
            }
        }
        while (mHolders.size() > count) {
            ViewHolder removed = mHolders.remove(mHolders.size() - 1);
            if (removed != null) {
                recycleHolder(removed);
            }
        }
        while (mHolders.size() < count) {
            mHolders.add(null);
        }
        for (int position = 0; position < count; position++) {
            ViewHolder holder = mHolders.get(position);
            int type = mAdapter.getItemViewType(position);
            if (holder != null && holder.mItemViewType != type) {
                recycleHolder(holder);
                holder = null;
            }
            if (holder == null) {
                holder = mAdapter.createViewHolder(this, type);
                mHolders.set(position, holder);
                holder.mNeedsBind = true;
            }
            holder.mPosition = position;
            holder.mOwnerRecyclerView = this;
            if (holder.mNeedsBind) {
                mItemsChanged = true;
                mAdapter.bindViewHolder(holder, position);
            }
        }
        attachHolderViews();
    }

    /** The children are exactly the holders' item views, in adapter order. */
    private void attachHolderViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolderInt(child);
            if (holder == null || holder.mPosition == NO_POSITION || holder.mPosition >= mHolders.size()
                    || mHolders.get(holder.mPosition) != holder) {
                removeViewInLayout(child);
            }
        }
        for (int position = 0; position < mHolders.size(); position++) {
            ViewHolder holder = mHolders.get(position);
            View view = holder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            LayoutParams rvLp;
            if (lp instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) lp))) {
                rvLp = (LayoutParams) lp;
            } else {
                rvLp = (LayoutParams) (lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
                view.setLayoutParams(rvLp);
            }
            rvLp.mViewHolder = holder;
            rvLp.mInsetsDirty = true;
            if (view.getParent() == this) {
                int index = indexOfChild(view);
                if (index != position) {
                    detachViewFromParent(index);
                    attachViewToParent(view, Math.min(position, getChildCount()), rvLp);
                }
            } else {
                if (view.getParent() != null) {
                    throw new IllegalStateException("ViewHolder views must not be attached when created."
                            + " Ensure that you are not passing 'true' to the attachToRoot parameter of"
                            + " LayoutInflater.inflate(..., boolean attachToRoot)");
                }
                addViewInLayout(view, Math.min(position, getChildCount()), rvLp, true);
            }
        }
    }

    static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewParent parent = child.getParent();
        if (parent != null && parent != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    public ViewHolder findContainingViewHolder(View view) {
        View itemView = findContainingItemView(view);
        return itemView == null ? null : getChildViewHolder(itemView);
    }

    public View findContainingItemView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public long getChildItemId(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.mPosition == position && !holder.mNeedsBind) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        if (mAdapter == null || !mAdapter.hasStableIds()) {
            return null;
        }
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.mItemId == id) {
                return holder;
            }
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    // ---- measure and layout ----------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        mInLayout = true;
        try {
            fillHolders();
            mState.mMeasuring = true;
            mLayout.setMeasureSpecs(widthSpec, heightSpec);
            mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
        } finally {
            mState.mMeasuring = false;
            mInLayout = false;
        }
    }

    /** Measures to fit the content where a side is not fixed (what the library calls auto-measure). */
    void measureToContent(int widthSpec, int heightSpec) {
        Rect content = mLayout.measureContent();
        int width = chooseSize(widthSpec, content.width() + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth());
        int height = chooseSize(heightSpec, content.height() + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
    }

    static int chooseSize(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        dispatchLayout();
    }

    void dispatchLayout() {
        if (mLayout == null) {
            return;
        }
        mInLayout = true;
        boolean itemsChanged;
        try {
            fillHolders();
            mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            mLayout.onLayoutChildren(mRecycler, mState);
            mLayout.onLayoutCompleted(mState);
            itemsChanged = mItemsChanged;
            mItemsChanged = false;
        } finally {
            mInLayout = false;
        }
        if (itemsChanged) {
            dispatchOnScrolled(0, 0);
        }
    }

    @Override
    public void requestLayout() {
        if (mInLayout) {
            // Children re-measured during this pass ask for layout while being bound; the pass
            // measures them anyway.
            return;
        }
        super.requestLayout();
    }

    public boolean isComputingLayout() {
        return mInLayout;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        if (mLayout == null) {
            return new LayoutParams(getContext(), attrs);
        }
        return mLayout.generateLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout == null) {
            return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
        }
        return mLayout.generateLayoutParams(p);
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : mItemDecorations) {
            mTmpRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTmpRect, child, this, mState);
            insets.left += mTmpRect.left;
            insets.top += mTmpRect.top;
            insets.right += mTmpRect.right;
            insets.bottom += mTmpRect.bottom;
        }
        lp.mInsetsDirty = false;
        return insets;
    }

    // ---- item decorations ------------------------------------------------------------------------

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(false);
        }
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        int size = getItemDecorationCount();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index + " is an invalid index for size " + size);
        }
        return mItemDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        }
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public void invalidateItemDecorations() {
        markItemDecorInsetsDirty();
        requestLayout();
    }

    private void markItemDecorInsetsDirty() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            if (lp instanceof LayoutParams) {
                ((LayoutParams) lp).mInsetsDirty = true;
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    // ---- scrolling -------------------------------------------------------------------------------

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (mLayout != null) {
            mLayout.onScrollStateChanged(state);
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(this, state);
        }
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, dx, dy);
        }
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public void onScrolled(int dx, int dy) {
    }

    /** Scrolls the content by the given pixels as far as the layout manager allows; returns whether it moved. */
    boolean scrollByInternal(int x, int y) {
        if (mLayout == null) {
            return false;
        }
        if (mInLayout) {
            return false;
        }
        mInLayout = true;
        int consumedX = 0;
        int consumedY = 0;
        try {
            fillHolders();
            if (x != 0 && mLayout.canScrollHorizontally()) {
                consumedX = mLayout.scrollHorizontallyBy(x, mRecycler, mState);
            }
            if (y != 0 && mLayout.canScrollVertically()) {
                consumedY = mLayout.scrollVerticallyBy(y, mRecycler, mState);
            }
        } finally {
            mInLayout = false;
        }
        if (consumedX != 0 || consumedY != 0) {
            dispatchOnScrolled(consumedX, consumedY);
            invalidate();
        }
        return consumedX != 0 || consumedY != 0;
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library, RecyclerView does not support absolute scrolling; use scrollToPosition.
    }

    public void scrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        stopScroll();
        mLayout.scrollToPosition(position);
        awakenScrollBars();
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        mLayout.smoothScrollToPosition(this, mState, position);
    }

    /** Scrolls by the given distance at once, passing through the settling state as a fling would. */
    public void smoothScrollBy(int dx, int dy) {
        if (mLayout == null) {
            return;
        }
        if (!mLayout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!mLayout.canScrollVertically()) {
            dy = 0;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) {
            return false;
        }
        if (!mLayout.canScrollHorizontally() || Math.abs(velocityX) < mMinFlingVelocity) {
            velocityX = 0;
        }
        if (!mLayout.canScrollVertically() || Math.abs(velocityY) < mMinFlingVelocity) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        // Travels a tenth of the velocity, a rough stand-in for the library's spline fling.
        smoothScrollBy(velocityX / 10, velocityY / 10);
        return true;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout == null || !mLayout.canScrollHorizontally() ? 0 : mLayout.computeHorizontalScrollOffset(mState);
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout == null || !mLayout.canScrollHorizontally() ? 0 : mLayout.computeHorizontalScrollExtent(mState);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout == null || !mLayout.canScrollHorizontally() ? 0 : mLayout.computeHorizontalScrollRange(mState);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout == null || !mLayout.canScrollVertically() ? 0 : mLayout.computeVerticalScrollOffset(mState);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout == null || !mLayout.canScrollVertically() ? 0 : mLayout.computeVerticalScrollExtent(mState);
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout == null || !mLayout.canScrollVertically() ? 0 : mLayout.computeVerticalScrollRange(mState);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) {
            return false;
        }
        int offset = computeHorizontalScrollOffset();
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        return direction < 0 ? offset > 0 : offset < range;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        int offset = computeVerticalScrollOffset();
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        return direction < 0 ? offset > 0 : offset < range;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = e.getX();
                mDownY = mLastTouchY = e.getY();
                if (mVelocityTracker != null) {
                    mVelocityTracker.clear();
                }
                return mScrollState == SCROLL_STATE_SETTLING;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                if ((mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop)
                        || (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop)) {
                    mLastTouchX = e.getX();
                    mLastTouchY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null || !isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        // Only the first pointer's getX and getY are followed, and no nested scrolling is
        // dispatched. The library tracks the active pointer across ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP and offers scroll distance to nested-scrolling parents.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = e.getX();
                mDownY = mLastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (mLastTouchX - e.getX());
                int dy = (int) (mLastTouchY - e.getY());
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    boolean startX = mLayout.canScrollHorizontally() && Math.abs(e.getX() - mDownX) > mTouchSlop;
                    boolean startY = mLayout.canScrollVertically() && Math.abs(e.getY() - mDownY) > mTouchSlop;
                    if (!startX && !startY) {
                        return true;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                scrollByInternal(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int vx = (int) -mVelocityTracker.getXVelocity();
                int vy = (int) -mVelocityTracker.getYVelocity();
                mVelocityTracker.clear();
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    if (!fling(vx, vy)) {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                    return true;
                }
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the scroll state is reset here. The layout manager hears no onDetachedFromWindow,
        // and no onAttachedToWindow when the view is attached again later. The library forwards
        // both to it.
        stopScroll();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the View's own state is saved. The library also saves the layout manager's state,
        // such as its scroll position, and restores it later.
        return super.onSaveInstanceState();
    }

    // ---- adapter observer ------------------------------------------------------------------------

    void markItemsChanged() {
        mItemsChanged = true;
    }

    private final Runnable mRequestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    /**
     * Changes announced during a layout or a scroll are accepted here. The library's observer
     * throws IllegalStateException for those.
     */
    private void onItemsChanged() {
        mItemsChanged = true;
        if (mInLayout) {
            // A change announced while binding is laid out in the next pass.
            removeCallbacks(mRequestLayoutRunnable);
            post(mRequestLayoutRunnable);
        } else {
            requestLayout();
        }
        invalidate();
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mDataSetChanged = true;
            onItemsChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder == null) {
                    continue;
                }
                if (!holder.mNeedsBind && payload != null) {
                    if (holder.mPayloads == null) {
                        holder.mPayloads = new ArrayList<>();
                    }
                    holder.mPayloads.add(payload);
                } else {
                    holder.mPayloads = null;
                }
                holder.mNeedsBind = true;
            }
            onItemsChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int start = Math.min(positionStart, mHolders.size());
            mHolders.addAll(start, Collections.<ViewHolder>nCopies(itemCount, null));
            renumber(start);
            onItemsChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount && positionStart < mHolders.size(); i++) {
                ViewHolder removed = mHolders.remove(positionStart);
                if (removed != null) {
                    recycleHolder(removed);
                }
            }
            renumber(positionStart);
            onItemsChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (fromPosition < mHolders.size() && toPosition < mHolders.size()) {
                ViewHolder moved = mHolders.remove(fromPosition);
                mHolders.add(toPosition, moved);
                renumber(Math.min(fromPosition, toPosition));
            }
            onItemsChanged();
        }

        private void renumber(int from) {
            for (int i = Math.max(0, from); i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder != null) {
                    holder.mPosition = i;
                }
            }
        }
    }

    // ==== nested types ============================================================================

    /** Holds one item's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        boolean mNeedsBind = true;
        boolean mIsRecyclable = true;
        List<Object> mPayloads;
        Adapter mOwnerAdapter;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mOwnerAdapter != null) {
                        mOwnerAdapter.onViewAttachedToWindow(ViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mOwnerAdapter != null) {
                        mOwnerAdapter.onViewDetachedFromWindow(ViewHolder.this);
                    }
                }
            });
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        /**
         * This and getAbsoluteAdapterPosition return the stored number even after
         * notifyDataSetChanged, until the next layout rebinds. They give NO_POSITION only before
         * the first fillHolders or after recycleHolder. The library returns NO_POSITION for an
         * invalidated holder.
         */
        public final int getBindingAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        /**
         * The number is updated as soon as an insert, remove or move is announced, so it always
         * equals the adapter position. In the library, the layout position changes only at the
         * next layout pass.
         */
        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getOldPosition() {
            // This is always NO_POSITION here. The library reports the previous position while
            // change animations and pre-layout run.
            return NO_POSITION;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mOwnerAdapter;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // The flag is only stored and never read, because holders are only dropped, never
            // pooled. In the library, a holder marked not recyclable is kept out of the pool.
            mIsRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mIsRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " id=" + mItemId + "}";
        }
    }

    /** Gives the items: their count, view types and ids, and creates and binds their view holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter"
                        + " has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you"
                        + " are not passing 'true' to the attachToRoot parameter of"
                        + " LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mOwnerAdapter = this;
            if (hasStableIds()) {
                holder.mItemId = getItemId(position);
            }
            List<Object> payloads = holder.mPayloads == null ? Collections.emptyList() : holder.mPayloads;
            holder.mPayloads = null;
            holder.mNeedsBind = false;
            onBindViewHolder(holder, position, payloads);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) {
                ((LayoutParams) lp).mInsetsDirty = true;
            }
        }

        public void onViewRecycled(VH holder) {
        }

        /**
         * Nothing here ever calls this. The library calls it when a holder with transient state
         * cannot be recycled.
         */
        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private List<AdapterDataObserver> snapshot() {
            // The last registered observer hears first, as the library does.
            List<AdapterDataObserver> copy = new ArrayList<>(mObservers);
            Collections.reverse(copy);
            return copy;
        }

        void notifyChanged() {
            for (AdapterDataObserver observer : snapshot()) {
                observer.onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : snapshot()) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : snapshot()) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : snapshot()) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : snapshot()) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Hears an adapter's change notifications. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** Places the item views. The base class places nothing; see LinearLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        /**
         * This starts true and is never read: measuring always goes through onMeasure and
         * measureToContent. In the library, the base default is false and the flag chooses between
         * auto-measure and defaultOnMeasure.
         */
        private boolean mAutoMeasure = true;
        private int mWidthSpec;
        private int mHeightSpec;

        void setRecyclerView(RecyclerView recyclerView) {
            if (recyclerView == null) {
                RecyclerView old = mRecyclerView;
                mRecyclerView = null;
                if (old != null) {
                    onDetachedFromWindow(old, old.mRecycler);
                }
            } else {
                mRecyclerView = recyclerView;
                if (recyclerView.isAttachedToWindow()) {
                    onAttachedToWindow(recyclerView);
                }
            }
        }

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            mWidthSpec = widthSpec;
            mHeightSpec = heightSpec;
        }

        public int getWidthMode() {
            return View.MeasureSpec.getMode(mWidthSpec);
        }

        public int getHeightMode() {
            return View.MeasureSpec.getMode(mHeightSpec);
        }

        int getWidthSpecSize() {
            return View.MeasureSpec.getSize(mWidthSpec);
        }

        int getHeightSpecSize() {
            return View.MeasureSpec.getSize(mHeightSpec);
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof MarginLayoutParams) {
                return new LayoutParams((MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        /** Measures the item views and reports the bounding size of the laid-out content. */
        Rect measureContent() {
            // A layout manager that keeps this empty rect measures a wrap_content side to its
            // padding alone, within the suggested minimum. The library lays the children out
            // during measure and wraps their bounds.
            return new Rect();
        }

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            mRecyclerView.measureToContent(widthSpec, heightSpec);
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void onScrollStateChanged(int state) {
        }

        public boolean isSmoothScrolling() {
            return false;
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public int computeHorizontalScrollExtent(State state) {
            return 0;
        }

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeHorizontalScrollRange(State state) {
            return 0;
        }

        public int computeVerticalScrollExtent(State state) {
            return 0;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollRange(State state) {
            return 0;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && holder.getLayoutPosition() == position) {
                    return child;
                }
            }
            return null;
        }

        public int getWidth() {
            return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
        }

        public int getHeight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public int getPaddingStart() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingStart();
        }

        public int getPaddingEnd() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingEnd();
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }

        public int getLayoutDirection() {
            return mRecyclerView == null ? View.LAYOUT_DIRECTION_LTR : mRecyclerView.getLayoutDirection();
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }

        public void offsetChildrenHorizontal(int dx) {
            if (mRecyclerView != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).offsetLeftAndRight(dx);
                }
            }
        }

        public void offsetChildrenVertical(int dy) {
            if (mRecyclerView != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).offsetTopAndBottom(dy);
                }
            }
        }

        public void calculateItemDecorationsForChild(View child, Rect outRect) {
            if (mRecyclerView == null) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            outRect.set(mRecyclerView.getItemDecorInsetsForChild(child));
        }

        /** Measures a child with its margins and the item decorations' offsets, as the library does. */
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            measureChildInSpace(child, widthUsed, heightUsed,
                    getWidthSpecSize(), getWidthMode(), getHeightSpecSize(), getHeightMode());
        }

        void measureChildInSpace(View child, int widthUsed, int heightUsed,
                int parentWidth, int parentWidthMode, int parentHeight, int parentHeightMode) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(parentWidth, parentWidthMode,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed,
                    lp.width, canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(parentHeight, parentHeightMode,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
                    lp.height, canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = View.MeasureSpec.UNSPECIFIED;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    switch (parentMode) {
                        case View.MeasureSpec.AT_MOST:
                        case View.MeasureSpec.EXACTLY:
                            resultSize = size;
                            resultMode = parentMode;
                            break;
                        default:
                            resultSize = 0;
                            resultMode = View.MeasureSpec.UNSPECIFIED;
                            break;
                    }
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode;
                } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    resultSize = size;
                    resultMode = parentMode == View.MeasureSpec.AT_MOST || parentMode == View.MeasureSpec.EXACTLY
                            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED;
                }
            }
            return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        /** Lays a child out in the given bounds, which include its decoration offsets and margins. */
        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }
    }

    /** Layout parameters of an item view: margins, plus the holder and decoration offsets. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

        @Deprecated
        public int getViewPosition() {
            return getViewLayoutPosition();
        }

        public int getViewAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getBindingAdapterPosition();
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getAbsoluteAdapterPosition();
        }

        public int getBindingAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getBindingAdapterPosition();
        }

        public boolean isItemChanged() {
            // This is true only while a payload waits for the next bind. A change announced
            // without a payload leaves it false here, whereas the library reports any pending
            // update.
            return mViewHolder != null && mViewHolder.mPayloads != null;
        }

        public boolean isItemRemoved() {
            return mViewHolder != null && mViewHolder.mPosition == NO_POSITION;
        }

        public boolean isViewInvalid() {
            return mViewHolder != null && mViewHolder.mNeedsBind;
        }
    }

    /** What a layout pass knows about the data. */
    public static class State {
        int mItemCount;
        boolean mMeasuring;
        int mTargetPosition = NO_POSITION;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean isMeasuring() {
            return mMeasuring;
        }

        public boolean isPreLayout() {
            return false;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean didStructureChange() {
            // This is always false here. The library returns true after adapter changes that alter
            // the item structure.
            return false;
        }

        public boolean hasTargetScrollPosition() {
            // Nothing here ever sets mTargetPosition, so this is always false. The library sets it
            // while a smooth scroller runs.
            return mTargetPosition != NO_POSITION;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }

        @Override
        public String toString() {
            return "State{mItemCount=" + mItemCount + ", mMeasuring=" + mMeasuring + "}";
        }
    }

    /** Hands out the item views; here every position keeps its own view, so nothing is reused. */
    public final class Recycler {
        public View getViewForPosition(int position) {
            // Each call runs fillHolders first, so it can create and bind holders for every
            // position, not only the one asked for. It returns the same view for a position every
            // time, where the library may hand out a recycled one.
            fillHolders();
            if (position < 0 || position >= mHolders.size()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + "(" + position
                        + "). Item count:" + mState.getItemCount());
            }
            return mHolders.get(position).itemView;
        }

        public void clear() {
        }

        public List<ViewHolder> getScrapList() {
            return Collections.emptyList();
        }
    }

    /** Draws and offsets around the item views. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    /** Hears scrolls of a RecyclerView. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Can take over a fling, as a SnapHelper does. */
    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    /** Item change animations; this stand-in runs none, changes show at once. */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }
}
