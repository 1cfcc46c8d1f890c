/*
 * Redraws the daily challenge screen each time a new activity list arrives. It binds the list to
 * the curve view with the billboard URLs and path colour from the image LiveData, then scrolls to
 * the next activity. It also sizes the progress bar, sets one to three stars from the completion
 * percentage, and resizes the two decoration adapters to the curve's width.
 */
package app.dailychallenge.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.ralrorix.core.DailyChallengeImageUrlModel;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

import app.animation.ViewExtensionsKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ChallengeStateObserver implements Observer {
    public final DailyChallengeActivity activity;

    @Override
    public final void onChanged(Object o) {
        List it = (List) o;
        if (it.isEmpty()) {
            activity.finish();
        }
        // Read before bindActivities, so it tells whether the curve had activities before this
        // update; only in that first case is the scroll deferred.
        boolean load = !activity.getViewBinding().curveView.getActivitiesInitialized();
        DailyChallengeImageUrlModel imageModel = activity.getViewModel().dailyChallengeImageLiveData.getValue();
        Map billboardUrls;
        // A missing image model gives an empty billboard map, and a missing model or colour gives
        // an empty path colour, so binding can go ahead before the remote images arrive.
        if (imageModel == null) {
            billboardUrls = null;
        } else {
            billboardUrls = imageModel.getBillboardUrls();
        }
        if (billboardUrls == null) {
            billboardUrls = MapsKt.emptyMap();
        }
        DailyChallengeImageUrlModel pathModel = activity.getViewModel().dailyChallengeImageLiveData.getValue();
        String pathColor;
        if (pathModel == null || (pathColor = pathModel.getPathColor()) == null) {
            pathColor = "";
        }
        activity.getViewBinding().curveView.bindActivities(
                it,
                billboardUrls,
                pathColor,
                new DailyChallengeOpener(it, activity)
        );
        // On the first binding the scroll is posted to the main looper and runs in a later
        // message, not inside this callback; later updates hide the spinner and scroll at once.
        if (load) {
            new Handler(Looper.getMainLooper()).post(new ScrollToProgressRunnable(activity));
        } else {
            ViewExtensionsKt.hideView(activity.getViewBinding().progressCircular);
            activity.getViewBinding().scrollView.smoothScrollTo(activity.getViewBinding().curveView.getXForNextActivity(), 0);
        }
        double completionPercentage = activity.getCompletionPercent();
        // Only the first percentage seen is stored; later updates leave lastCompletionPercent as
        // it is.
        if (activity.lastCompletionPercent == null) {
            activity.lastCompletionPercent = completionPercentage;
        }
        // The target width is the percentage applied to 36% of the root width: 50% with a 1000 px
        // root gives 0.5 × 360 = 180.
        ViewExtensionsKt.animateFloatWithEnd(
                activity.getViewBinding().progressFg,
                activity.getViewBinding().progressFg.getLayoutParams().width,
                (float) (completionPercentage / 100 * (activity.getViewBinding().rootView.getWidth() * 0.36)),
                300L
        );
        // A value of 0 gives no stars, 30 gives one, 75 gives two, and exactly 100 gives three;
        // values outside 0–100 match no branch and leave the stars unchanged.
        if (completionPercentage > 0.0 && completionPercentage < 50.0) {
            activity.getViewBinding().star1.setImageResource(R.drawable.ic_star_full);
            activity.getViewBinding().star2.setImageResource(R.drawable.ic_star_empty);
            activity.getViewBinding().star3.setImageResource(R.drawable.ic_star_empty);
        } else if (completionPercentage >= 50.0 && completionPercentage < 100.0) {
            activity.getViewBinding().star1.setImageResource(R.drawable.ic_star_full);
            activity.getViewBinding().star2.setImageResource(R.drawable.ic_star_full);
            activity.getViewBinding().star3.setImageResource(R.drawable.ic_star_empty);
        } else if (completionPercentage == 0.0) {
            activity.getViewBinding().star1.setImageResource(R.drawable.ic_star_empty);
            activity.getViewBinding().star2.setImageResource(R.drawable.ic_star_empty);
            activity.getViewBinding().star3.setImageResource(R.drawable.ic_star_empty);
        } else if (completionPercentage == 100.0) {
            activity.getViewBinding().star1.setImageResource(R.drawable.ic_star_full);
            activity.getViewBinding().star2.setImageResource(R.drawable.ic_star_full);
            activity.getViewBinding().star3.setImageResource(R.drawable.ic_star_full);
        }
        ViewExtensionsKt.showView(activity.getViewBinding().progressLayout);
        int cw = activity.getViewBinding().curveView.getLayoutParams().width;
        // The counts cover the curve's width in decoration tiles plus one for the truncated
        // remainder: width 2000 and scaled height 300 give 2000 / 300 + 1 = 7. A scaled height of
        // zero throws ArithmeticException.
        int background = cw / activity.getBackgroundDecoration().getScaledHeight() + 1;
        int foreground = cw / activity.getForegroundDecoration().getScaledHeight() + 1;
        activity.getForegroundAdapter().itemCount = foreground;
        activity.getBackgroundAdapter().itemCount = background;
        // The adapters are notified because itemCount was assigned directly and they would not
        // otherwise redraw.
        activity.getBackgroundAdapter().notifyDataSetChanged();
        activity.getForegroundAdapter().notifyDataSetChanged();
    }

    public ChallengeStateObserver(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
