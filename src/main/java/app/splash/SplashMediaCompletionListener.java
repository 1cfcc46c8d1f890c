/*
 * Runs when the splash media finishes playing: it marks the activity ready, then re-evaluates the
 * activity's current loading status through the view model.
 */
package app.splash;

import android.media.MediaPlayer;

import com.ralrorix.zallenor.ui.splash.SplashActivity;

public final class SplashMediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public SplashMediaCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // This is set before the call below, so onLoadingStateChanged runs with isReady already
        // true.
        splashActivity.isReady = true;
        // This passes the latest value of statusLiveData, which is null if no status has been
        // posted yet.
        splashActivity.onLoadingStateChanged(splashActivity.getViewModel().statusLiveData.getValue());
    }
}
