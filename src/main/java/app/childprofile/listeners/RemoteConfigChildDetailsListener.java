/*
 * Reacts to a Firebase Remote Config fetch on the child-details screen. On success it reads the
 * should_sign_up string, stores it in the activity's parentId field and logs the outcome at debug
 * level. It shows the help text only for the value "baseline". On failure it logs an error and
 * leaves both the field and the view unchanged.
 */
package app.childprofile.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import static timber.log.Timber.Forest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

import app.animation.ViewExtensionsKt;
import app.ui.binding.ProfileFormBinding;

public final class RemoteConfigChildDetailsListener  implements OnCompleteListener<Boolean> {

    public final ChildDetailsActivity activity;
    public final ProfileFormBinding binding;

    public RemoteConfigChildDetailsListener(ChildDetailsActivity childDetailsActivity, ProfileFormBinding profileFormBinding) {
        this.activity = childDetailsActivity;
        this.binding = profileFormBinding;
    }

    @Override
    public final void onComplete(Task<Boolean> firebaseAuthTask) {
        if (firebaseAuthTask.isSuccessful()) {
            // Only the task's success is checked. Its Boolean result is not read, so the lookup
            // returns whatever value Remote Config currently holds for the key.
            String fcmToken = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("should_sign_up");
            // The value is stored before the comparison, so parentId holds the variant whether or
            // not it is "baseline".
            this.activity.parentId = fcmToken;
            // The "baseline" variant shows the skip option
            boolean shouldSkip = "baseline".equals(fcmToken);
            // For any other value the listener leaves the help text's visibility as it was, and it
            // never hides the view.
            if (shouldSkip) {
                AppCompatTextView appCompatTextView = this.binding.helpText;
                ViewExtensionsKt.showView(appCompatTextView);
            }
            String logMessage = "AB Testing: fetch successful shouldSkip:" + shouldSkip + " variant:" + this.activity.parentId;
            Object[] args = new Object[0];
            // The log line reports both the computed flag and the stored variant, so the chosen
            // branch can be traced from logs alone.
            Forest.d(logMessage, args);
        } else {
            Object[] args = new Object[0];
            Forest.e("AB Testing: fetch failed", args);
        }
    }
}
