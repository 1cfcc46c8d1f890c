// Stand-in for com.moengage:moe-android-sdk (com.moengage.widgets.MoERatingBar): only the members this app calls.
package com.moengage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The rating widget of in-app campaigns. */
public class MoERatingBar extends RatingBar {
    public MoERatingBar(Context context) {
        super(context);
    }

    public MoERatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoERatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
