// Stand-in for com.google.android.gms:play-services-tasks (RuntimeExecutionException): thrown by
// Task.getResult() when the task failed, with the failure as its cause.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
