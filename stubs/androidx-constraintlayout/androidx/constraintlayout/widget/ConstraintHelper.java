// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintHelper): only the members this app calls.
// A zero-size, undrawn child of a ConstraintLayout that refers to other children by id
// (app:constraint_referenced_ids).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[0];
    protected int mCount;

    public ConstraintHelper(Context context) {
        super(context);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    setReferencedIds(LayoutAttrs.ids(context, attrs.getAttributeValue(i)));
                }
            }
        }
    }

    public int[] getReferencedIds() {
        return java.util.Arrays.copyOf(mIds, mCount);
    }

    public void setReferencedIds(int[] ids) {
        mIds = ids == null ? new int[0] : ids.clone();
        mCount = mIds.length;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
