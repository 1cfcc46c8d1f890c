// Stand-in for com.github.takusemba:spotlight (OnTargetListener): only the members this app calls.
package com.takusemba.spotlight;

/** Told when a target is shown and when it is left. */
public interface OnTargetListener {
    /**
     * Spotlight calls onEnded before the next target's onStarted.
     */
    void onStarted();

    void onEnded();
}
