// Stand-in for com.github.takusemba:spotlight (OnSpotlightListener): only the members this app calls.
package com.takusemba.spotlight;

/** Told when a spotlight starts and when it ends. */
public interface OnSpotlightListener {
    /**
     * Spotlight calls these from start and finish.
     */
    void onStarted();

    void onEnded();
}
