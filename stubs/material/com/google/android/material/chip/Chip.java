// Stand-in for com.google.android.material:material (Chip): only the members this app calls.
// A compound button drawn as a rounded pill (chipBackgroundColor fill, chipStrokeColor/chipStrokeWidth
// outline) around its text; it toggles its checked state on click only when it is checkable.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import com.google.android.material.internal.StandInAttrs;

public class Chip extends CheckBox {
    private GradientDrawable mPill;
    private ColorStateList mChipBackgroundColor;
    private ColorStateList mChipStrokeColor;
    private float mChipStrokeWidth;
    private boolean mCheckable;
    private boolean mCheckedIconVisible = true;
    private boolean mCloseIconVisible;
    private OnCheckedChangeListener mGroupListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        setMinHeight(Math.round(32 * density));
        int horizontal = Math.round(12 * density);
        setPadding(horizontal, getPaddingTop(), horizontal, getPaddingBottom());
        mChipBackgroundColor = StandInAttrs.colors(context, attrs, "chipBackgroundColor");
        if (mChipBackgroundColor == null) {
            mChipBackgroundColor = ColorStateList.valueOf(0xFFE0E0E0);
        }
        mChipStrokeColor = StandInAttrs.colors(context, attrs, "chipStrokeColor");
        mChipStrokeWidth = StandInAttrs.dimension(context, attrs, "chipStrokeWidth", 0);
        int androidCheckable = StandInAttrs.indexOf(attrs, "checkable", true);
        mCheckable = StandInAttrs.bool(attrs, "checkable",
                androidCheckable >= 0 && "true".equals(attrs.getAttributeValue(androidCheckable)));
        mCheckedIconVisible = StandInAttrs.bool(attrs, "checkedIconVisible", true);
        mCloseIconVisible = StandInAttrs.bool(attrs, "closeIconVisible", false);
        mPill = new GradientDrawable();
        mPill.setShape(GradientDrawable.RECTANGLE);
        updatePill();
        setBackground(mPill);
        if (attrs != null) {
            int checked = StandInAttrs.indexOf(attrs, "checked", true);
            if (checked >= 0 && "true".equals(attrs.getAttributeValue(checked))) {
                setChecked(true);
            }
        }
    }

    private void updatePill() {
        if (mPill == null) {
            return;
        }
        mPill.setColor(mChipBackgroundColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : mChipBackgroundColor);
        if (mChipStrokeColor != null && mChipStrokeWidth > 0) {
            mPill.setStroke(Math.round(mChipStrokeWidth), mChipStrokeColor);
        } else {
            mPill.setStroke(0, 0);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPill != null) {
            mPill.setCornerRadius(h / 2f);
        }
    }

    public void setChipBackgroundColor(ColorStateList chipBackgroundColor) {
        mChipBackgroundColor = chipBackgroundColor;
        updatePill();
    }

    public void setChipBackgroundColorResource(int id) {
        setChipBackgroundColor(getContext().getColorStateList(id));
    }

    public ColorStateList getChipBackgroundColor() {
        return mChipBackgroundColor;
    }

    public void setChipStrokeColor(ColorStateList chipStrokeColor) {
        mChipStrokeColor = chipStrokeColor;
        updatePill();
    }

    public void setChipStrokeColorResource(int id) {
        setChipStrokeColor(getContext().getColorStateList(id));
    }

    public ColorStateList getChipStrokeColor() {
        return mChipStrokeColor;
    }

    public void setChipStrokeWidth(float chipStrokeWidth) {
        mChipStrokeWidth = chipStrokeWidth;
        updatePill();
    }

    public void setChipStrokeWidthResource(int id) {
        setChipStrokeWidth(getResources().getDimension(id));
    }

    public float getChipStrokeWidth() {
        return mChipStrokeWidth;
    }

    public boolean isCheckable() {
        return mCheckable;
    }

    /** A chip that is not checkable stays unchecked. */
    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
        if (!checkable && isChecked()) {
            super.setChecked(false);
        }
    }

    public boolean isCheckedIconVisible() {
        return mCheckedIconVisible;
    }

    /**
     * Only stored; this stub draws no checked icon, while the library shows one on a checked chip
     * when this is true.
     */
    public void setCheckedIconVisible(boolean checkedIconVisible) {
        mCheckedIconVisible = checkedIconVisible;
    }

    public boolean isCloseIconVisible() {
        return mCloseIconVisible;
    }

    /**
     * Only stored; this stub draws no close icon and has nothing to click, unlike the library's
     * chip.
     */
    public void setCloseIconVisible(boolean closeIconVisible) {
        mCloseIconVisible = closeIconVisible;
    }

    @Override
    public void setChecked(boolean checked) {
        if (!mCheckable && checked) {
            return;
        }
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && mGroupListener != null) {
            mGroupListener.onCheckedChanged(this, checked);
        }
    }

    /** Lets a ChipGroup hear check changes without taking the app's listener slot. */
    void setOnCheckedChangeListenerInternal(OnCheckedChangeListener listener) {
        mGroupListener = listener;
    }
}
