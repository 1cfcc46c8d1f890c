/*
 * Deferred task, posted to the main looper by ChallengeStateObserver on the first binding. It
 * hides the loading spinner and smooth scrolls horizontally to the curve view's next-activity x.
 */
package app.dailychallenge.listeners;

import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

import app.animation.ViewExtensionsKt;

public final class ScrollToProgressRunnable implements Runnable {
    public final DailyChallengeActivity activity;

    @Override
    public final void run() {
        ViewExtensionsKt.hideView(activity.getViewBinding().progressCircular);
        activity.getViewBinding().scrollView.smoothScrollTo(
                activity.getViewBinding().curveView.getXForNextActivity(),
                0
        );
    }

    public ScrollToProgressRunnable(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
