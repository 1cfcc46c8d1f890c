// Stand-in for androidx.drawerlayout:drawerlayout (DrawerLayout with DrawerListener and LayoutParams): only the
// members this app calls. The first child without layout_gravity is the content; children with
// layout_gravity start/end (left/right) are drawers, kept off screen until opened. Opening or closing is
// immediate (no slide animation) and tells the listeners; a tap on the dimmed content closes open drawers.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one content child at full size and places each drawer child by its onScreen fraction,
 * but nothing here tracks a finger: a drawer moves only through openDrawer, closeDrawer,
 * closeDrawers, a LOCKED_OPEN or LOCKED_CLOSED lock mode being applied, or a tap outside it. A
 * LOCKED_OPEN mode also keeps closeDrawers away from that drawer, and lock modes do nothing else.
 */
public class DrawerLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    private final List<DrawerListener> mListeners = new ArrayList<>();
    private int mLockModeLeft = LOCK_MODE_UNDEFINED;
    private int mLockModeRight = LOCK_MODE_UNDEFINED;
    private int mLockModeStart = LOCK_MODE_UNDEFINED;
    private int mLockModeEnd = LOCK_MODE_UNDEFINED;
    private int mScrimColor = DEFAULT_SCRIM_COLOR;
    private final android.graphics.Paint mScrimPaint = new android.graphics.Paint();

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // ---- listeners ----

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeDrawerListener(DrawerListener listener) {
        mListeners.remove(listener);
    }

    @Deprecated
    public void setDrawerListener(DrawerListener listener) {
        mListeners.clear();
        addDrawerListener(listener);
    }

    public void setScrimColor(int color) {
        mScrimColor = color;
        invalidate();
    }

    // ---- lock modes ----

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        switch (edgeGravity) {
            case Gravity.LEFT: mLockModeLeft = lockMode; break;
            case Gravity.RIGHT: mLockModeRight = lockMode; break;
            case Gravity.START: mLockModeStart = lockMode; break;
            case Gravity.END: mLockModeEnd = lockMode; break;
            default: break;
        }
        View drawer = findDrawerWithGravity(edgeGravity);
        if (drawer != null) {
            if (lockMode == LOCK_MODE_LOCKED_OPEN) {
                openDrawer(drawer);
            } else if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
                closeDrawer(drawer);
            }
        }
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        // There is no isDrawerView check here, unlike AndroidX, which throws
        // IllegalArgumentException for a view that is not a drawer. The raw layout_gravity goes
        // into the switch, so a drawer with left|top (0x33) stores no lock mode.
        // findDrawerWithGravity still masks off the vertical bits, so that drawer is still opened
        // or closed.
        setDrawerLockMode(lockMode, ((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    public int getDrawerLockMode(int edgeGravity) {
        int absolute = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection());
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (absolute == Gravity.LEFT) {
            int relative = rtl ? mLockModeEnd : mLockModeStart;
            return mLockModeLeft != LOCK_MODE_UNDEFINED ? mLockModeLeft
                    : relative != LOCK_MODE_UNDEFINED ? relative : LOCK_MODE_UNLOCKED;
        }
        if (absolute == Gravity.RIGHT) {
            int relative = rtl ? mLockModeStart : mLockModeEnd;
            return mLockModeRight != LOCK_MODE_UNDEFINED ? mLockModeRight
                    : relative != LOCK_MODE_UNDEFINED ? relative : LOCK_MODE_UNLOCKED;
        }
        return LOCK_MODE_UNLOCKED;
    }

    public int getDrawerLockMode(View drawerView) {
        // There is no drawer check here either, where AndroidX throws IllegalArgumentException.
        return getDrawerLockMode(((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    // ---- open and close ----

    int getDrawerViewAbsoluteGravity(View drawerView) {
        int gravity = ((LayoutParams) drawerView.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawerView(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        return (absolute & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    View findDrawerWithGravity(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first matching child wins, unlike AndroidX, whose onMeasure throws
            // IllegalStateException when two drawers share an edge.
            if (isDrawerView(child) && getDrawerViewAbsoluteGravity(child) == absolute) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(View drawerView) {
        openDrawer(drawerView, true);
    }

    public void openDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        moveDrawer(drawerView, true);
    }

    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    public void openDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        openDrawer(drawerView, animate);
    }

    public void closeDrawer(View drawerView) {
        closeDrawer(drawerView, true);
    }

    public void closeDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        moveDrawer(drawerView, false);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        closeDrawer(drawerView, animate);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && getDrawerLockMode(child) != LOCK_MODE_LOCKED_OPEN) {
                moveDrawer(child, false);
            }
        }
    }

    private void moveDrawer(View drawerView, boolean open) {
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (lp.isOpen == open) {
            return;
        }
        // The animate flag is ignored. Listeners get one synchronous run: STATE_SETTLING, one
        // onDrawerSlide at 1 or 0, opened or closed, then STATE_IDLE. An animated move in AndroidX
        // reports many slide offsets across frames instead.
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerStateChanged(STATE_SETTLING);
        }
        lp.isOpen = open;
        lp.onScreen = open ? 1f : 0f;
        requestLayout();
        invalidate();
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerSlide(drawerView, lp.onScreen);
        }
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            if (open) {
                listener.onDrawerOpened(drawerView);
            } else {
                listener.onDrawerClosed(drawerView);
            }
        }
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerStateChanged(STATE_IDLE);
        }
        drawerView.setVisibility(open ? VISIBLE : INVISIBLE);
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return ((LayoutParams) drawer.getLayoutParams()).isOpen;
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerOpen(drawerView);
    }

    public boolean isDrawerVisible(View drawer) {
        // There is no drawer check, unlike AndroidX, which throws IllegalArgumentException for a
        // view that is not a drawer.
        return ((LayoutParams) drawer.getLayoutParams()).onScreen > 0;
    }

    public boolean isDrawerVisible(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerVisible(drawerView);
    }

    private boolean hasOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).isOpen) {
                return true;
            }
        }
        return false;
    }

    // ---- measure, layout, draw, touch ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever their mode, unlike AndroidX, which throws
        // IllegalArgumentException unless both specs are EXACTLY (outside edit mode).
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && !isDrawerView(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawerView(child)) {
                // No minimum drawer margin is added, unlike AndroidX, which reserves 64dp. A
                // match_parent drawer here can therefore cover the whole width.
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - lp.leftMargin - lp.rightMargin),
                        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                        Math.max(0, heightSize - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (!isDrawerView(child)) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + childWidth, lp.topMargin + childHeight);
                continue;
            }
            int left;
            if (getDrawerViewAbsoluteGravity(child) == Gravity.LEFT) {
                left = -childWidth + (int) (childWidth * lp.onScreen);
            } else {
                left = width - (int) (childWidth * lp.onScreen);
            }
            int top = lp.topMargin;
            int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vgrav == Gravity.BOTTOM) {
                top = (b - t) - lp.bottomMargin - childHeight;
            } else if (vgrav == Gravity.CENTER_VERTICAL) {
                top = ((b - t) - childHeight) / 2;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            int visibility = lp.onScreen > 0 ? VISIBLE : INVISIBLE;
            if (child.getVisibility() != visibility) {
                child.setVisibility(visibility);
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // The full scrim color is drawn over the content whenever any drawer is open, unlike
        // AndroidX, which scales the scrim's alpha by how far the drawer has slid.
        if (!isDrawerView(child) && hasOpenDrawer()) {
            mScrimPaint.setColor(mScrimColor);
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), mScrimPaint);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No edge swipe opens or drags a drawer here, unlike AndroidX, which moves drawers by
        // touch through a ViewDragHelper.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && hasOpenDrawer()) {
            View touched = findTopChildUnder((int) ev.getX(), (int) ev.getY());
            return touched == null || !isDrawerView(touched);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!hasOpenDrawer()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            View touched = findTopChildUnder((int) ev.getX(), (int) ev.getY());
            if (touched == null || !isDrawerView(touched)) {
                closeDrawers();
            }
        }
        return true;
    }

    private View findTopChildUnder(int x, int y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Hears a drawer's movements. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** A DrawerListener whose methods do nothing. */
    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    /** Margins plus the gravity that makes a child a drawer. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private static final int[] LAYOUT_ATTRS = new int[] {android.R.attr.layout_gravity};

        public int gravity = Gravity.NO_GRAVITY;
        float onScreen;
        boolean isOpen;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            android.content.res.TypedArray a = c.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            this(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }
}
