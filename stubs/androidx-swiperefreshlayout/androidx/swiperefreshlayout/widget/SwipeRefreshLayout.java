// Stand-in for androidx.swiperefreshlayout:swiperefreshlayout (SwipeRefreshLayout with OnRefreshListener):
// only the members this app calls. Holds one scrolling child; pulling down past a threshold while the child
// is at its top starts a refresh (spinner shown, listener called) until setRefreshing(false).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends ViewGroup {
    private static final int TRIGGER_DP = 64;
    private static final int SPINNER_DP = 40;

    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mSpinnerSize;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialDownY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerDistance = (int) (TRIGGER_DP * density);
        mSpinnerSize = (int) (SPINNER_DP * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSpinner = new ProgressBar(context);
        mSpinner.setIndeterminate(true);
        mSpinner.setVisibility(View.GONE);
        addView(mSpinner, new LayoutParams(mSpinnerSize, mSpinnerSize));
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows or hides the spinner; the listener is not called for a refresh started this way. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // The spinner appears or vanishes at once and never follows the finger, while the library
        // slides and scales it in and out with animation.
        mSpinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner) {
                return child;
            }
        }
        return null;
    }

    public boolean canChildScrollUp() {
        View target = getTarget();
        // The library first asks an OnChildScrollUpCallback if one is set, and checks a ListView
        // through ListViewCompat.
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The spinner is drawn last, over the content.
        int spinnerIndex = indexOfChild(mSpinner);
        if (i == childCount - 1) {
            return spinnerIndex;
        }
        return i >= spinnerIndex ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
        mSpinner.measure(MeasureSpec.makeMeasureSpec(mSpinnerSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mSpinnerSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(),
                    getPaddingTop() + target.getMeasuredHeight());
        }
        int left = (width - mSpinnerSize) / 2;
        int top = getPaddingTop() + mSpinnerSize / 2;
        mSpinner.layout(left, top, left + mSpinnerSize, top + mSpinnerSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer's Y is read, while the library follows the active pointer
                // id as fingers go down and up.
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Here a finger travel of more than 64dp from the down point triggers a refresh,
                // while the library halves the drag and measures it from past the touch slop, so
                // it needs a longer pull.
                boolean trigger = mBeingDragged && ev.getY() - mInitialDownY > mTriggerDistance;
                mBeingDragged = false;
                if (trigger) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                return false;
            default:
                return true;
        }
    }

    /** Called when a swipe asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
