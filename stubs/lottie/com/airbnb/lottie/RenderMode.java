// Stand-in for com.airbnb.android:lottie (RenderMode): only the members this app calls.
package com.airbnb.lottie;

/** How a composition is drawn; the stand-in keeps the choice and draws the same way for each. */
public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
