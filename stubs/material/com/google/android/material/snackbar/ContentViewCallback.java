// Stand-in for com.google.android.material:material (snackbar ContentViewCallback): only the members this app
// calls. Told when a transient bar's content animates in and out.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
    void animateContentIn(int delay, int duration);

    void animateContentOut(int delay, int duration);
}
