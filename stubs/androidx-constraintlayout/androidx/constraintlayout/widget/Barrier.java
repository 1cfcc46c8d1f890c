// Stand-in for androidx.constraintlayout:constraintlayout (Barrier): only the members this app calls.
// Gives an edge at the outermost side (barrierDirection) of the children it refers to, plus its margin.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int mIndicatedType = LEFT;
    private int mMargin;
    private boolean mAllowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(GONE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("barrierDirection".equals(name)) {
                    mIndicatedType = LayoutAttrs.intValue(attrs, i, LEFT);
                } else if ("barrierMargin".equals(name)) {
                    mMargin = LayoutAttrs.dimension(context, attrs, i, 0);
                } else if ("barrierAllowsGoneWidgets".equals(name)) {
                    mAllowsGoneWidget = LayoutAttrs.booleanValue(attrs, i, true);
                }
            }
        }
    }

    public int getType() {
        return mIndicatedType;
    }

    public void setType(int type) {
        mIndicatedType = type;
        requestLayout();
    }

    public int getMargin() {
        return mMargin;
    }

    public void setMargin(int margin) {
        mMargin = margin;
        requestLayout();
    }

    public boolean getAllowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public void setAllowsGoneWidget(boolean supportGone) {
        mAllowsGoneWidget = supportGone;
    }
}
