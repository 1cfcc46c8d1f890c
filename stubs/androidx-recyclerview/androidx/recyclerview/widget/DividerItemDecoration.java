// Stand-in for androidx.recyclerview:recyclerview (DividerItemDecoration): only the members this app calls.
// Leaves room for its drawable after each item and draws it there (below items when VERTICAL, to their
// right when HORIZONTAL).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private final Rect mBounds = new Rect();

    /** The divider is the theme's android:listDivider until setDrawable is called. */
    public DividerItemDecoration(Context context, int orientation) {
        // A null context leaves the divider unset here, while the library reads the theme
        // attribute from the context unconditionally.
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
        }
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    public Drawable getDrawable() {
        return mDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        // The divider is drawn without clipping to the parent's padding, while the library clips
        // the canvas when the RecyclerView clips to its padding.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().calculateItemDecorationsForChild(child, mBounds);
            if (mOrientation == VERTICAL) {
                int bottom = child.getBottom() + mBounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = child.getRight() + mBounds.right + Math.round(child.getTranslationX());
                int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
