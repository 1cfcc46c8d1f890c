// Stand-in for com.google.android.material:material (ExtendedFloatingActionButton): only the members this app
// calls. A MaterialButton with icon and text that can shrink to its icon and extend again, and be shown and
// hidden.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ExtendedFloatingActionButton extends MaterialButton {
    private boolean mExtended = true;
    private CharSequence mExtendedText;

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCornerRadius(Math.round(28 * context.getResources().getDisplayMetrics().density));
        if (attrs == null || com.google.android.material.internal.StandInAttrs.indexOf(attrs, "elevation", true) < 0) {
            setElevation(6 * context.getResources().getDisplayMetrics().density);
        }
    }

    /** Shows the icon only. */
    public void shrink() {
        if (mExtended) {
            mExtendedText = getText();
            mExtended = false;
            // The library keeps the text while shrunk and only narrows the button; here getText()
            // stays empty until extend().
            setText(null);
        }
    }

    /** Shows the icon and the text again. */
    public void extend() {
        if (!mExtended) {
            mExtended = true;
            setText(mExtendedText);
        }
    }

    public boolean isExtended() {
        return mExtended;
    }

    public void setExtended(boolean extended) {
        if (extended) {
            extend();
        } else {
            shrink();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }
}
