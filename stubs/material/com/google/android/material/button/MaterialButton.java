// Stand-in for com.google.android.material:material (MaterialButton): only the members this app calls.
// A button on a rounded-rectangle background (backgroundTint fill, cornerRadius, strokeColor/strokeWidth),
// with an optional icon (icon, iconTint) before its text. An android:background given in the layout is kept.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.internal.StandInAttrs;

public class MaterialButton extends AppCompatButton {
    public static final int ICON_GRAVITY_START = 0x1;
    public static final int ICON_GRAVITY_TEXT_START = 0x2;
    public static final int ICON_GRAVITY_END = 0x3;
    public static final int ICON_GRAVITY_TEXT_END = 0x4;
    public static final int ICON_GRAVITY_TOP = 0x10;

    private GradientDrawable mShape;
    private ColorStateList mFillColor;
    private ColorStateList mStrokeColor;
    private int mStrokeWidth;
    private int mCornerRadius;
    private Drawable mIcon;
    private ColorStateList mIconTint;
    private int mIconGravity = ICON_GRAVITY_START;
    private int mIconPadding;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = StandInAttrs.dimension(context, attrs, "cornerRadius", Math.round(4 * density));
        mStrokeColor = StandInAttrs.colors(context, attrs, "strokeColor");
        mStrokeWidth = StandInAttrs.dimension(context, attrs, "strokeWidth", 0);
        mFillColor = StandInAttrs.colors(context, attrs, "backgroundTint");
        if (mFillColor == null) {
            mFillColor = ColorStateList.valueOf(themeColor(context, android.R.attr.colorPrimary, 0xFF6200EE));
        }
        mIconTint = StandInAttrs.colors(context, attrs, "iconTint");
        mIconGravity = StandInAttrs.integer(attrs, "iconGravity", ICON_GRAVITY_START);
        mIconPadding = StandInAttrs.dimension(context, attrs, "iconPadding", 0);
        if (StandInAttrs.indexOf(attrs, "background", true) < 0) {
            // The background is a bare GradientDrawable with no ripple, unlike the library's
            // button, which shows a ripple over its shape when pressed.
            mShape = new GradientDrawable();
            mShape.setShape(GradientDrawable.RECTANGLE);
            updateShape();
            setBackground(mShape);
        }
        Drawable icon = StandInAttrs.drawable(context, attrs, "icon");
        if (icon != null) {
            setIcon(icon);
        }
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
            return value.data;
        }
        return fallback;
    }

    private void updateShape() {
        if (mShape == null) {
            return;
        }
        mShape.setCornerRadius(mCornerRadius);
        mShape.setColor(mFillColor);
        if (mStrokeColor != null && mStrokeWidth > 0) {
            mShape.setStroke(mStrokeWidth, mStrokeColor);
        } else {
            mShape.setStroke(0, 0);
        }
        invalidate();
    }

    /** Changes the fill of the button's own background (or sets a plain colour if the layout gave one). */
    @Override
    public void setBackgroundColor(int color) {
        if (mShape != null && getBackground() == mShape) {
            mFillColor = ColorStateList.valueOf(color);
            updateShape();
        } else {
            super.setBackgroundColor(color);
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        mStrokeColor = strokeColor;
        updateShape();
    }

    public void setStrokeColorResource(int strokeColorResourceId) {
        setStrokeColor(getContext().getColorStateList(strokeColorResourceId));
    }

    public ColorStateList getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        updateShape();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        updateShape();
    }

    public int getCornerRadius() {
        return mCornerRadius;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon == null ? null : icon.mutate();
        if (mIcon != null && mIconTint != null) {
            mIcon.setTintList(mIconTint);
        }
        updateIcon();
    }

    public void setIconResource(int iconResourceId) {
        setIcon(iconResourceId == 0 ? null : getContext().getDrawable(iconResourceId));
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIconTint(ColorStateList iconTint) {
        mIconTint = iconTint;
        if (mIcon != null) {
            mIcon.setTintList(iconTint);
        }
    }

    public ColorStateList getIconTint() {
        return mIconTint;
    }

    public void setIconGravity(int iconGravity) {
        mIconGravity = iconGravity;
        updateIcon();
    }

    public int getIconGravity() {
        return mIconGravity;
    }

    public void setIconPadding(int iconPadding) {
        mIconPadding = iconPadding;
        setCompoundDrawablePadding(iconPadding);
    }

    public int getIconPadding() {
        return mIconPadding;
    }

    private void updateIcon() {
        setCompoundDrawablePadding(mIconPadding);
        if (mIconGravity == ICON_GRAVITY_TOP) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, mIcon, null, null);
        } else if (mIconGravity == ICON_GRAVITY_END || mIconGravity == ICON_GRAVITY_TEXT_END) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mIcon, null);
        } else {
            // ICON_GRAVITY_TEXT_START lands here, so it sits at the start edge like
            // ICON_GRAVITY_START; the library keeps such an icon next to the centred text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(mIcon, null, null, null);
        }
    }
}
