// Stand-in for androidx.cardview:cardview (CardView): only the members this app calls.
// A FrameLayout on a rounded-rectangle background (cardBackgroundColor, cardCornerRadius) that clips its
// children to that outline and is raised by cardElevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    /**
     * Defaults to white whatever the theme, unlike the library, which picks a light or dark card
     * colour from the theme's android:colorBackground when cardBackgroundColor is not set.
     */
    private ColorStateList mBackgroundColor = ColorStateList.valueOf(Color.WHITE);
    private float mRadius;
    private float mMaxElevation;
    private boolean mUseCompatPadding;
    private boolean mPreventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 2 * density;
        float elevation = 2 * density;
        int padLeft = -1;
        int padTop = -1;
        int padRight = -1;
        int padBottom = -1;
        int padAll = -1;
        if (attrs != null) {
            // Only attributes written on the tag itself are read here; values that come from a
            // style or theme are not seen, unlike the library, which resolves them through
            // obtainStyledAttributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cardBackgroundColor".equals(name)) {
                    ColorStateList color = readColor(context, attrs, i);
                    if (color != null) {
                        mBackgroundColor = color;
                    }
                } else if ("cardCornerRadius".equals(name)) {
                    mRadius = readDimension(context, attrs, i, mRadius);
                } else if ("cardElevation".equals(name)) {
                    elevation = readDimension(context, attrs, i, elevation);
                } else if ("cardMaxElevation".equals(name)) {
                    mMaxElevation = readDimension(context, attrs, i, 0);
                } else if ("cardUseCompatPadding".equals(name)) {
                    mUseCompatPadding = "true".equals(attrs.getAttributeValue(i));
                } else if ("cardPreventCornerOverlap".equals(name)) {
                    mPreventCornerOverlap = !"false".equals(attrs.getAttributeValue(i));
                } else if ("contentPadding".equals(name)) {
                    padAll = (int) readDimension(context, attrs, i, 0);
                } else if ("contentPaddingLeft".equals(name)) {
                    padLeft = (int) readDimension(context, attrs, i, 0);
                } else if ("contentPaddingTop".equals(name)) {
                    padTop = (int) readDimension(context, attrs, i, 0);
                } else if ("contentPaddingRight".equals(name)) {
                    padRight = (int) readDimension(context, attrs, i, 0);
                } else if ("contentPaddingBottom".equals(name)) {
                    padBottom = (int) readDimension(context, attrs, i, 0);
                }
            }
        }
        if (padAll >= 0 || padLeft >= 0 || padTop >= 0 || padRight >= 0 || padBottom >= 0) {
            int all = Math.max(padAll, 0);
            setContentPadding(padLeft >= 0 ? padLeft : all, padTop >= 0 ? padTop : all,
                    padRight >= 0 ? padRight : all, padBottom >= 0 ? padBottom : all);
        }
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setColor(mBackgroundColor);
        mBackground.setCornerRadius(mRadius);
        setBackground(mBackground);
        setClipToOutline(true);
        setElevation(elevation);
        mMaxElevation = Math.max(mMaxElevation, elevation);
    }

    private static ColorStateList readColor(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getColorStateList(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value != null && value.startsWith("#")) {
            return ColorStateList.valueOf(Color.parseColor(value));
        }
        return null;
    }

    private static float readDimension(Context context, AttributeSet attrs, int index, float defValue) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return defValue;
        }
        // Only dip, dp, sp and px values are parsed; a value in pt, in or mm falls back to
        // defValue, unlike the library, which resolves every dimension unit.
        String[] units = {"dip", "dp", "sp", "px"};
        int[] kinds = {TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_SP,
                TypedValue.COMPLEX_UNIT_PX};
        for (int u = 0; u < units.length; u++) {
            if (value.endsWith(units[u])) {
                try {
                    return TypedValue.applyDimension(kinds[u],
                            Float.parseFloat(value.substring(0, value.length() - units[u].length())),
                            context.getResources().getDisplayMetrics());
                } catch (NumberFormatException e) {
                    return defValue;
                }
            }
        }
        return defValue;
    }

    public void setCardBackgroundColor(int color) {
        setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackgroundColor = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        mBackground.setColor(mBackgroundColor);
        invalidate();
    }

    public ColorStateList getCardBackgroundColor() {
        return mBackgroundColor;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        mBackground.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }

    public void setMaxCardElevation(float maxElevation) {
        mMaxElevation = maxElevation;
    }

    public float getMaxCardElevation() {
        return mMaxElevation;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public int getContentPaddingLeft() {
        return getPaddingLeft();
    }

    public int getContentPaddingTop() {
        return getPaddingTop();
    }

    public int getContentPaddingRight() {
        return getPaddingRight();
    }

    public int getContentPaddingBottom() {
        return getPaddingBottom();
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        // Only stores the flag, and the padding never changes, unlike the library, which adds room
        // around the content for the shadow when compat padding is on.
        mUseCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return mUseCompatPadding;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        mPreventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return mPreventCornerOverlap;
    }
}
