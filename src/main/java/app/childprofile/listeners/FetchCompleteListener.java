package app.childprofile.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener that does nothing with the finished task.
 */
public final class FetchCompleteListener implements OnCompleteListener {

    public static final FetchCompleteListener instance = new FetchCompleteListener();

    @Override
    public final void onComplete(Task firebaseAuthTask) {
    }
}
