/*
 * A shared completion listener for Google Play services tasks that takes no action when a task
 * completes.
 */
package app.login.otp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteNoOpListener implements OnCompleteListener {
    public static final TaskCompleteNoOpListener INSTANCE = new TaskCompleteNoOpListener();

    public TaskCompleteNoOpListener() {
    }

    @Override
    public final void onComplete(Task task) {
        int i = ValidateOtpActivity.INITIAL_VALUE;
        // Only checks that the task is not null. The task's result and exception are not read.
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
