// Stand-in for androidx.constraintlayout:constraintlayout (Guideline): only the members this app calls.
// An invisible line of a ConstraintLayout at a fixed distance from the start or end, or at a percent of the
// parent's size (layout_constraintGuide_begin/_end/_percent); vertical or horizontal by android:orientation.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    /** A guideline stays out of sight. */
    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private ConstraintLayout.LayoutParams params() {
        return (ConstraintLayout.LayoutParams) getLayoutParams();
    }

    /**
     * Also sets guideEnd and guidePercent to UNSET; the library's Guideline sets only guideBegin,
     * and likewise in the two setters below.
     */
    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = margin;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guideEnd = margin;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ratio;
        setLayoutParams(params);
    }
}
