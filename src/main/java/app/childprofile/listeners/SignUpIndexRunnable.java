/*
 * Defers a sign-up carousel move: the activity and target index are fixed at construction, and run
 * later calls advanceCarousel with that index.
 */
package app.childprofile.listeners;

import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

public final class SignUpIndexRunnable implements Runnable {

    public final SignUpActivity activity;
    public final int index;

    public SignUpIndexRunnable(SignUpActivity signUpActivity, int index) {
        this.activity = signUpActivity;
        this.index = index;
    }

    @Override
    public final void run() {
        this.activity.advanceCarousel(this.index);
    }
}
