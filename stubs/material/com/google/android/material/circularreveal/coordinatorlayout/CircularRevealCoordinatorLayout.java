// Stand-in for com.google.android.material:material (CircularRevealCoordinatorLayout): only the members this
// app calls. A CoordinatorLayout (the reveal animation itself is not part of this stand-in).
package com.google.android.material.circularreveal.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Implements no CircularRevealWidget, unlike the library class.
 */
public class CircularRevealCoordinatorLayout extends CoordinatorLayout {
    public CircularRevealCoordinatorLayout(Context context) {
        this(context, null);
    }

    public CircularRevealCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
