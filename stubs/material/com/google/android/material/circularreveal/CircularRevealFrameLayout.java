// Stand-in for com.google.android.material:material (CircularRevealFrameLayout): only the members this app
// calls. A FrameLayout (the reveal animation itself is not part of this stand-in).
package com.google.android.material.circularreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Implements no CircularRevealWidget, unlike the library class.
 */
public class CircularRevealFrameLayout extends FrameLayout {
    public CircularRevealFrameLayout(Context context) {
        this(context, null);
    }

    public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
