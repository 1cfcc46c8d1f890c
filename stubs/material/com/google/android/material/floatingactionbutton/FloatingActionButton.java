// Stand-in for com.google.android.material:material (FloatingActionButton): only the members this app calls.
// A raised round image button (backgroundTint fill) that can be shown and hidden.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.internal.StandInAttrs;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_MINI = 1;
    public static final int SIZE_AUTO = -1;

    private final GradientDrawable mCircle = new GradientDrawable();
    private int mSize = SIZE_AUTO;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mSize = StandInAttrs.integer(attrs, "fabSize", SIZE_AUTO);
        ColorStateList tint = StandInAttrs.colors(context, attrs, "backgroundTint");
        if (tint == null) {
            TypedValue value = new TypedValue();
            int color = 0xFF03DAC5;
            if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
                color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
            }
            tint = ColorStateList.valueOf(color);
        }
        mCircle.setShape(GradientDrawable.OVAL);
        mCircle.setColor(tint);
        if (StandInAttrs.indexOf(attrs, "background", true) < 0) {
            setBackground(mCircle);
        }
        setScaleType(ImageView.ScaleType.CENTER);
        if (!StandInAttrs.has(attrs, "elevation")) {
            setElevation(6 * density);
        }
        Drawable srcCompat = StandInAttrs.drawable(context, attrs, "srcCompat");
        if (srcCompat != null) {
            setImageDrawable(srcCompat);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // SIZE_AUTO always measures 56dp here, while the library picks the 40dp mini size on small
        // screens.
        int size = Math.round((mSize == SIZE_MINI ? 40 : 56) * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    public int getSize() {
        return mSize;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // The library's hide() ends with GONE, not INVISIBLE, so here a hidden button still takes
        // its layout space.
        setVisibility(INVISIBLE);
    }

    /**
     * Only visibility is read, since this stub runs no show or hide animation.
     */
    public boolean isOrWillBeShown() {
        return getVisibility() == VISIBLE;
    }

    public boolean isOrWillBeHidden() {
        return getVisibility() != VISIBLE;
    }
}
