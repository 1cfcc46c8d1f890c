/*
 * A Play services Task failure listener that only logs the exception with a fixed Firebase token
 * message. It neither retries nor changes any state.
 */
package app.splash;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.ui.splash.SplashActivity;

public final class TokenFailureListener implements OnFailureListener {

    public static final TokenFailureListener INSTANCE = new TokenFailureListener();


    @Override
    public final void onFailure(Exception exc) {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        timber.log.Timber.e(exc, "error while getting Firebase token", new Object[0]);
    }
}
