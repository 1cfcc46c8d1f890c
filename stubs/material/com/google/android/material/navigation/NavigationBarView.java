// Stand-in for com.google.android.material:material (NavigationBarView with OnItemSelectedListener and
// OnItemReselectedListener): only the members this app calls. Shows the items of its menu (app:menu, or
// inflateMenu) side by side, each an icon over a title; tapping an item, or setSelectedItemId, asks the
// listener and checks the item when the listener accepts it. The first item starts checked.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.internal.StandInAttrs;

public abstract class NavigationBarView extends FrameLayout {
    public static final int LABEL_VISIBILITY_AUTO = -1;
    public static final int LABEL_VISIBILITY_SELECTED = 0;
    public static final int LABEL_VISIBILITY_LABELED = 1;
    public static final int LABEL_VISIBILITY_UNLABELED = 2;

    private final Menu mMenu;
    private final LinearLayout mMenuView;
    private OnItemSelectedListener mSelectedListener;
    private OnItemReselectedListener mReselectedListener;
    private ColorStateList mItemIconTint;
    private ColorStateList mItemTextColor;
    private int mLabelVisibilityMode = LABEL_VISIBILITY_AUTO;
    private int mSelectedItemId = View.NO_ID;
    private String mShownItems = "";

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mMenu = new PopupMenu(context, this).getMenu();
        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        mMenuView.setGravity(Gravity.CENTER);
        addView(mMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mItemIconTint = StandInAttrs.colors(context, attrs, "itemIconTint");
        mItemTextColor = StandInAttrs.colors(context, attrs, "itemTextColor");
        mLabelVisibilityMode = StandInAttrs.integer(attrs, "labelVisibilityMode", LABEL_VISIBILITY_AUTO);
        int menuRes = StandInAttrs.resourceId(context, attrs, "menu", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public int getMaxItemCount() {
        // Fixed at 5 for every subclass, while in the library each subclass sets its own limit,
        // such as 7 for NavigationRailView.
        return 5;
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void inflateMenu(int resId) {
        // No item limit is enforced here, while the library's menu throws IllegalArgumentException
        // past getMaxItemCount() items.
        new MenuInflater(getContext()).inflate(resId, mMenu);
        if (mSelectedItemId == View.NO_ID && mMenu.size() > 0) {
            mMenu.getItem(0).setCheckable(true).setChecked(true);
            mSelectedItemId = mMenu.getItem(0).getItemId();
        }
        updateMenuView();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        mReselectedListener = listener;
    }

    public int getSelectedItemId() {
        return mSelectedItemId;
    }

    /** Selects the item as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) {
            performItemSelection(item);
        }
    }

    void performItemSelection(MenuItem item) {
        if (item.getItemId() == mSelectedItemId && mReselectedListener != null) {
            mReselectedListener.onNavigationItemReselected(item);
            return;
        }
        boolean accepted = mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item);
        if (accepted) {
            for (int i = 0; i < mMenu.size(); i++) {
                MenuItem other = mMenu.getItem(i);
                other.setCheckable(true);
                other.setChecked(other == item);
            }
            mSelectedItemId = item.getItemId();
            updateMenuView();
        }
    }

    public void setItemIconTintList(ColorStateList tint) {
        mItemIconTint = tint;
        updateMenuView();
    }

    public ColorStateList getItemIconTintList() {
        return mItemIconTint;
    }

    public void setItemTextColor(ColorStateList textColor) {
        mItemTextColor = textColor;
        updateMenuView();
    }

    public ColorStateList getItemTextColor() {
        return mItemTextColor;
    }

    public void setLabelVisibilityMode(int labelVisibilityMode) {
        mLabelVisibilityMode = labelVisibilityMode;
        updateMenuView();
    }

    public int getLabelVisibilityMode() {
        return mLabelVisibilityMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Edits made through getMenu() reach the item views only here, on a measure pass that
        // finds a changed signature; the library's menu view refreshes when the menu changes.
        if (!mShownItems.equals(menuSignature())) {
            updateMenuView();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String menuSignature() {
        StringBuilder signature = new StringBuilder();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            signature.append(item.getItemId()).append(':').append(item.getTitle()).append(':')
                    .append(item.isVisible()).append(':').append(item.isChecked()).append(';');
        }
        return signature.toString();
    }

    /** Rebuilds one view per visible menu item. */
    private void updateMenuView() {
        mShownItems = menuSignature();
        mMenuView.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Selection comes from mSelectedItemId, not item.isChecked(), so checking an item
            // through getMenu() doesn't move it here, unlike the library.
            boolean selected = item.getItemId() == mSelectedItemId;
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setId(item.getItemId());
            itemView.setSelected(selected);
            itemView.setClickable(true);
            itemView.setEnabled(item.isEnabled());
            int padding = Math.round(8 * density);
            itemView.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            icon.setDuplicateParentStateEnabled(true);
            if (mItemIconTint != null) {
                icon.setImageTintList(mItemIconTint);
            }
            int iconSize = Math.round(24 * density);
            itemView.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setDuplicateParentStateEnabled(true);
            if (mItemTextColor != null) {
                title.setTextColor(mItemTextColor);
            }
            // LABEL_VISIBILITY_AUTO shows every label here, while the library shows all labels
            // only up to 3 items and the selected label alone from 4 items on.
            boolean labelShown = mLabelVisibilityMode != LABEL_VISIBILITY_UNLABELED
                    && (mLabelVisibilityMode != LABEL_VISIBILITY_SELECTED || selected);
            title.setVisibility(labelShown ? VISIBLE : GONE);
            itemView.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemSelection(item);
                }
            });
            mMenuView.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Decides whether a tapped item becomes the selected one. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** Hears a tap on the item that is already selected. */
    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }
}
