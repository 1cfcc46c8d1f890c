/*
 * Failure listener for retrieving a dynamic link on the splash screen. It logs the exception and
 * still calls handleSplashRoute$default with a null argument, so a failed lookup goes on through
 * the splash route without link data.
 */
package app.splash;

import com.ralrorix.zallenor.ui.splash.SplashActivity;

public final class SplashDynamicLinkFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final SplashActivity activity;

    public SplashDynamicLinkFailureListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        timber.log.Timber.e(exc, "Error while retrieving Dynamic link", new Object[0]);
        SplashActivity.handleSplashRoute$default(splashActivity, null, 1);
    }
}
