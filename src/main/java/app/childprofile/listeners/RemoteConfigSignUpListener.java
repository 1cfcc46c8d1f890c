/*
 * Reacts to a Firebase Remote Config fetch on the sign-up screen. On success it reads the
 * should_sign_up string, stores it in the activity's defaultReferredBy field and logs the outcome
 * at debug level. It shows the skip text only for the value "baseline". On failure it logs an
 * error and leaves both the field and the view unchanged.
 */
package app.childprofile.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import static timber.log.Timber.Forest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

import app.animation.ViewExtensionsKt;
import app.ui.binding.SearchResultsBinding;

public final class RemoteConfigSignUpListener implements OnCompleteListener<Boolean> {

    public final SignUpActivity activity;
    public final SearchResultsBinding binding;

    public RemoteConfigSignUpListener(SignUpActivity signUpActivity, SearchResultsBinding searchResultsBinding) {
        this.activity = signUpActivity;
        this.binding = searchResultsBinding;
    }

    @Override
    public final void onComplete(Task<Boolean> firebaseAuthTask) {
        if (firebaseAuthTask.isSuccessful()) {
            // Only the task's success is checked. Its Boolean result is not read, so the lookup
            // returns whatever value Remote Config currently holds for the key.
            String fcmToken = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("should_sign_up");
            // The value is stored before the comparison, so defaultReferredBy holds the variant
            // whether or not it is "baseline".
            this.activity.defaultReferredBy = fcmToken;
            // The "baseline" variant shows the skip option
            boolean shouldSkip = "baseline".equals(fcmToken);
            // For any other value the listener leaves the skip text's visibility as it was, and it
            // never hides the view.
            if (shouldSkip) {
                AppCompatTextView appCompatTextView = this.binding.skipText;
                ViewExtensionsKt.showView(appCompatTextView);
            }
            Forest.d("AB Testing: fetch successful shouldSkip:" + shouldSkip + " variant:" + this.activity.defaultReferredBy, new Object[0]);
        } else {
            Forest.e("AB Testing: fetch failed", new Object[0]);
        }
    }
}
