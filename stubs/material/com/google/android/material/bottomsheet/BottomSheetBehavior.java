// Stand-in for com.google.android.material:material (BottomSheetBehavior with BottomSheetCallback): only the
// members this app calls. Keeps its child at the bottom of the CoordinatorLayout: fully shown when expanded,
// showing its peek height when collapsed, out of sight when hidden; state changes move it at once and are
// reported to the callbacks.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.internal.StandInAttrs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mSkipCollapsed;
    private boolean mDraggable = true;
    private float mHalfExpandedRatio = 0.5f;
    private final ArrayList<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private WeakReference<V> mViewRef;
    private int mParentHeight;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPeekHeight = StandInAttrs.dimension(context, attrs, "behavior_peekHeight", PEEK_HEIGHT_AUTO);
        mHideable = StandInAttrs.bool(attrs, "behavior_hideable", false);
        mSkipCollapsed = StandInAttrs.bool(attrs, "behavior_skipCollapsed", false);
        mDraggable = StandInAttrs.bool(attrs, "behavior_draggable", true);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mViewRef = new WeakReference<>(child);
        parent.onLayoutChild(child, layoutDirection);
        mParentHeight = parent.getHeight();
        child.offsetTopAndBottom(topFor(mState, child) - child.getTop());
        return true;
    }

    private int topFor(int state, View child) {
        int childHeight = child.getHeight();
        switch (state) {
            case STATE_EXPANDED:
                return Math.max(0, mParentHeight - childHeight);
            case STATE_HALF_EXPANDED:
                return Math.max(mParentHeight - childHeight, Math.round(mParentHeight * (1 - mHalfExpandedRatio)));
            case STATE_HIDDEN:
                return mParentHeight;
            default:
                return Math.max(mParentHeight - childHeight, mParentHeight - peekHeightPx(child));
        }
    }

    /** With PEEK_HEIGHT_AUTO, the sheet peeks up to the 16:9 keyline of its parent (at least 64dp). */
    private int peekHeightPx(View child) {
        if (mPeekHeight != PEEK_HEIGHT_AUTO) {
            return mPeekHeight;
        }
        View parent = (View) child.getParent();
        int minimum = Math.round(64 * child.getResources().getDisplayMetrics().density);
        int keyline = parent == null ? 0 : parent.getHeight() - parent.getWidth() * 9 / 16;
        return Math.max(minimum, keyline);
    }

    /**
     * State changes move the sheet in one step with no animation, so STATE_SETTLING is never
     * reported. This stub also accepts STATE_DRAGGING and STATE_SETTLING and places the sheet as
     * if collapsed, whereas the library throws IllegalArgumentException for them.
     */
    public void setState(int state) {
        if (state == STATE_HIDDEN && !mHideable) {
            return;
        }
        if (state == STATE_COLLAPSED && mSkipCollapsed) {
            state = STATE_EXPANDED;
        }
        if (state == mState) {
            return;
        }
        mState = state;
        V view = mViewRef == null ? null : mViewRef.get();
        if (view != null && view.getParent() != null) {
            view.offsetTopAndBottom(topFor(state, view) - view.getTop());
            float slide = mParentHeight == 0 ? 0 : (mParentHeight - view.getTop()) / (float) Math.max(1, view.getHeight());
            for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
                // onSlide is called once per state change with the end offset, unlike the library,
                // which reports the offset throughout the sheet's movement.
                callback.onSlide(view, Math.min(1f, slide));
            }
            for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onStateChanged(view, state);
            }
        }
    }

    public int getState() {
        return mState;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        V view = mViewRef == null ? null : mViewRef.get();
        if (view != null && mState == STATE_COLLAPSED) {
            view.requestLayout();
        }
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
        if (!hideable && mState == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    public boolean isHideable() {
        return mHideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    /**
     * Only stored in this stub, which has no touch dragging at all; the library lets a draggable
     * sheet follow the user's finger.
     */
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    /**
     * No range check here; the library throws IllegalArgumentException unless the ratio lies
     * strictly between 0 and 1.
     */
    public void setHalfExpandedRatio(float ratio) {
        mHalfExpandedRatio = ratio;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Hears the sheet's state and position. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
