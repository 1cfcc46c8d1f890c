// Stand-in for com.google.android.material:material (NavigationView): only the members this app calls.
// A drawer panel: its header layout (app:headerLayout) above a list of its menu items (app:menu); tapping an
// item tells the OnNavigationItemSelectedListener, which decides whether the item becomes checked.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.internal.StandInAttrs;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    private final Menu mMenu;
    private final LinearLayout mHeaders;
    private final LinearLayout mItems;
    private final List<View> mHeaderViews = new ArrayList<>();
    private OnNavigationItemSelectedListener mListener;
    private MenuItem mCheckedItem;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.VERTICAL);
        column.addView(mHeaders, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(mItems, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroll.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int header = StandInAttrs.resourceId(context, attrs, "headerLayout", 0);
        if (header != 0) {
            inflateHeaderView(header);
        }
        int menuRes = StandInAttrs.resourceId(context, attrs, "menu", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        updateItems();
    }

    public View inflateHeaderView(int res) {
        View view = LayoutInflater.from(getContext()).inflate(res, mHeaders, false);
        addHeaderView(view);
        return view;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mHeaders.addView(view);
    }

    public void removeHeaderView(View view) {
        mHeaderViews.remove(view);
        mHeaders.removeView(view);
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public View getHeaderView(int index) {
        return mHeaderViews.get(index);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = mMenu.findItem(id);
        if (item != null) {
            setCheckedItem(item);
        }
    }

    public void setCheckedItem(MenuItem checkedItem) {
        // No check that the item belongs to this menu, while the library throws
        // IllegalArgumentException for an item outside it.
        if (mCheckedItem != null) {
            mCheckedItem.setChecked(false);
        }
        mCheckedItem = checkedItem;
        checkedItem.setCheckable(true).setChecked(true);
        updateItems();
    }

    public MenuItem getCheckedItem() {
        return mCheckedItem;
    }

    private void updateItems() {
        mItems.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Only top-level items become rows, so submenu items are not shown, while the library
        // lists them under a subheader.
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setId(item.getItemId());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Math.round(16 * density);
            row.setPadding(padding, 0, padding, 0);
            row.setMinHeight(Math.round(48 * density));
            row.setCompoundDrawablePadding(Math.round(32 * density));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            // The row's state follows mCheckedItem, so checking an item through getMenu() doesn't
            // show here, unlike the library.
            row.setSelected(item == mCheckedItem);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean accepted = mListener != null && mListener.onNavigationItemSelected(item);
                    if (accepted && item.isCheckable()) {
                        setCheckedItem(item);
                    }
                }
            });
            mItems.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Hears taps on the menu items; returning true checks the item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
