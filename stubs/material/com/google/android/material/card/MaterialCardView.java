// Stand-in for com.google.android.material:material (MaterialCardView): only the members this app calls.
// A CardView that can also draw a stroke (strokeColor, strokeWidth) and be checked.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

import com.google.android.material.internal.StandInAttrs;

public class MaterialCardView extends CardView implements Checkable {
    private ColorStateList mStrokeColor;
    private int mStrokeWidth;
    private boolean mCheckable;
    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!StandInAttrs.has(attrs, "cardCornerRadius")) {
            setRadius(4 * context.getResources().getDisplayMetrics().density);
        }
        if (!StandInAttrs.has(attrs, "cardElevation")) {
            setCardElevation(context.getResources().getDisplayMetrics().density);
        }
        mStrokeColor = StandInAttrs.colors(context, attrs, "strokeColor");
        mStrokeWidth = StandInAttrs.dimension(context, attrs, "strokeWidth", 0);
        mCheckable = StandInAttrs.bool(attrs, "checkable", false);
        if (StandInAttrs.has(attrs, "checked")) {
            mChecked = StandInAttrs.bool(attrs, "checked", false);
        }
        updateStroke();
    }

    private void updateStroke() {
        Drawable background = getBackground();
        // The stroke is drawn only when the background is a GradientDrawable; the library draws it
        // over the card whatever its background.
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background;
            if (mStrokeColor != null && mStrokeWidth > 0) {
                shape.setStroke(mStrokeWidth, mStrokeColor);
            } else {
                shape.setStroke(0, 0);
            }
        }
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        setStrokeColor(ColorStateList.valueOf(strokeColor));
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        mStrokeColor = strokeColor;
        updateStroke();
    }

    public int getStrokeColor() {
        return mStrokeColor == null ? -1 : mStrokeColor.getDefaultColor();
    }

    public ColorStateList getStrokeColorStateList() {
        return mStrokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        updateStroke();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public boolean isCheckable() {
        return mCheckable;
    }

    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // This stub changes the state even when the card is not checkable, whereas the library
        // ignores setChecked unless the card is checkable and enabled.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public void toggle() {
        if (mCheckable && isEnabled()) {
            setChecked(!mChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(state, new int[] {android.R.attr.state_checked});
        }
        return state;
    }

    /** Hears the card's checked state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialCardView card, boolean isChecked);
    }
}
