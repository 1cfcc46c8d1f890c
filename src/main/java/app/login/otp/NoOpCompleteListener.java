/*
 * Shared task-completion listener that does nothing, for calls that need a listener but have no
 * use for the result.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

    @Override
    public final void onComplete(Task it) {
        // Nothing to do on completion.
    }
}
