/*
 * Observes a URI string and, when it is non-null, opens it through the activity's result launcher,
 * tinting the launch with the app's blue colour resource. A null value does nothing, and nothing
 * launches while the inner ActivityResultLauncher is still null.
 */
package app.login.otp;

import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultLauncher;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import ext.intent.launcher.ActivityLauncher;
import ext.intent.launcher.ActivityLauncherImpl;
import ext.intent.launcher.LaunchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver implements Observer {
    public final RequestOtpActivity activity;

    public ToastObserver(RequestOtpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        String uri = (String) it;
        if (uri != null) {
            LaunchRequest request = new LaunchRequest(uri);
            request.colorRes = R.color.kutu_blue;
            ActivityLauncher activityLauncher = this.activity.activityLauncher;
            // checkNotNull throws if the activity has no launcher yet, so values must only arrive
            // after it is set.
            Intrinsics.checkNotNull(activityLauncher);
            ActivityResultLauncher<LaunchRequest> resultLauncher = ((ActivityLauncherImpl) activityLauncher).launcher;
            if (resultLauncher != null) {
                resultLauncher.launch(request, null);
            }
        }
    }
}
