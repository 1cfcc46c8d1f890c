/*
 * Defers a carousel move: the activity and target index are fixed at construction, and run later
 * calls advanceCarousel with that index.
 */
package app.childprofile.listeners;

import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class ChildDetailsIndexRunnable implements Runnable {

    public final ChildDetailsActivity activity;
    public final int index;

    public ChildDetailsIndexRunnable(ChildDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        this.activity.advanceCarousel(this.index);
    }
}
