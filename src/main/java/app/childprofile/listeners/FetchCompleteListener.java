/*
 * A completion listener for a Firebase sign-in Task that does nothing, for callers that need a
 * listener but ignore both success and failure.
 */
package app.childprofile.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public final class FetchCompleteListener implements OnCompleteListener<AuthResult> {

    public static final FetchCompleteListener instance = new FetchCompleteListener();

    @Override
    public final void onComplete(Task firebaseAuthTask) {
    }
}
