// Stand-in for com.google.android.material:material (AppBarLayout with ScrollingViewBehavior): only the
// members this app calls. A vertical LinearLayout for the top bar; in a CoordinatorLayout, a sibling with
// ScrollingViewBehavior (layout_behavior="@string/appbar_scrolling_view_behavior") is placed below it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Kept for callers; the bar does not collapse here, so it stays expanded. */
    public void setExpanded(boolean expanded) {
    }

    public void setExpanded(boolean expanded, boolean animate) {
    }

    /** Lays the scrolling content out below the app bar, filling the rest of the parent. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        private static AppBarLayout findAppBar(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            AppBarLayout appBar = findAppBar(parent);
            if (appBar == null || child.getLayoutParams().height != CoordinatorLayout.LayoutParams.MATCH_PARENT) {
                return false;
            }
            if (appBar.getMeasuredHeight() == 0) {
                parent.onMeasureChild(appBar, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
            }
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec,
                    heightUsed + appBar.getMeasuredHeight());
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout appBar = findAppBar(parent);
            if (appBar == null) {
                return false;
            }
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = appBar.getBottom() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            return true;
        }
    }
}
