// Stand-in for com.google.android.material:material (ChipGroup): only the members this app calls.
// Lays its chips out in rows that wrap (chipSpacingHorizontal/chipSpacingVertical apart, 8dp by default);
// with singleSelection, checking one chip unchecks the others.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.internal.StandInAttrs;

import java.util.ArrayList;
import java.util.List;

public class ChipGroup extends ViewGroup {
    private int mSpacingHorizontal;
    private int mSpacingVertical;
    private boolean mSingleLine;
    private boolean mSingleSelection;
    private boolean mSelectionRequired;
    private boolean mUpdatingChecks;
    private OnCheckedStateChangeListener mOnCheckedStateChangeListener;

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultSpacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
        int spacing = StandInAttrs.dimension(context, attrs, "chipSpacing", defaultSpacing);
        mSpacingHorizontal = StandInAttrs.dimension(context, attrs, "chipSpacingHorizontal", spacing);
        mSpacingVertical = StandInAttrs.dimension(context, attrs, "chipSpacingVertical", spacing);
        mSingleLine = StandInAttrs.bool(attrs, "singleLine", false);
        mSingleSelection = StandInAttrs.bool(attrs, "singleSelection", false);
        mSelectionRequired = StandInAttrs.bool(attrs, "selectionRequired", false);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Chips keep whatever id they have, so a chip without an id adds View.NO_ID to
        // getCheckedChipIds; the library gives such a chip a generated id when it is added.
        if (child instanceof Chip) {
            ((Chip) child).setOnCheckedChangeListenerInternal(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onChipCheckedChanged((Chip) buttonView, isChecked);
                }
            });
            if (((Chip) child).isChecked()) {
                onChipCheckedChanged((Chip) child, true);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof Chip) {
            ((Chip) child).setOnCheckedChangeListenerInternal(null);
        }
    }

    private void onChipCheckedChanged(Chip chip, boolean isChecked) {
        if (mUpdatingChecks) {
            return;
        }
        mUpdatingChecks = true;
        try {
            if (isChecked && mSingleSelection) {
                for (int i = 0; i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other != chip && other instanceof Chip && ((Chip) other).isChecked()) {
                        ((Chip) other).setChecked(false);
                    }
                }
            } else if (!isChecked && mSelectionRequired && getCheckedChipIds().isEmpty()) {
                chip.setChecked(true);
            }
        } finally {
            mUpdatingChecks = false;
        }
        if (mOnCheckedStateChangeListener != null) {
            mOnCheckedStateChangeListener.onCheckedChanged(this, getCheckedChipIds());
        }
    }

    /**
     * Only sets the flag, so chips already checked stay checked; the library clears all checks
     * when the mode changes.
     */
    public void setSingleSelection(boolean singleSelection) {
        mSingleSelection = singleSelection;
    }

    public boolean isSingleSelection() {
        return mSingleSelection;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        mSelectionRequired = selectionRequired;
    }

    public void setSingleLine(boolean singleLine) {
        mSingleLine = singleLine;
        requestLayout();
    }

    public void setChipSpacingHorizontal(int spacing) {
        mSpacingHorizontal = spacing;
        requestLayout();
    }

    public void setChipSpacingVertical(int spacing) {
        mSpacingVertical = spacing;
        requestLayout();
    }

    public int getCheckedChipId() {
        List<Integer> ids = getCheckedChipIds();
        return mSingleSelection && !ids.isEmpty() ? ids.get(0) : View.NO_ID;
    }

    public List<Integer> getCheckedChipIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

    public void check(int id) {
        View child = findViewById(id);
        if (child instanceof Chip) {
            ((Chip) child).setChecked(true);
        }
    }

    public void clearCheck() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip) {
                ((Chip) child).setChecked(false);
            }
        }
    }

    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener listener) {
        mOnCheckedStateChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED || mSingleLine ? Integer.MAX_VALUE
                : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacingVertical;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            x += mSpacingHorizontal;
            rowHeight = Math.max(rowHeight, h);
        }
        int width = widest + getPaddingRight();
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = mSingleLine ? Integer.MAX_VALUE : (r - l) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacingVertical;
                rowHeight = 0;
            }
            // Rows always run rightwards from the left padding, with no mirroring for a
            // right-to-left layout direction as the library does.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + mSpacingHorizontal;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /** Hears changes of which chips are checked. */
    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(ChipGroup group, List<Integer> checkedIds);
    }
}
