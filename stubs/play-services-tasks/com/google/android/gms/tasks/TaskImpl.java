// Part of the stand-in for com.google.android.gms:play-services-tasks: the Task that TaskCompletionSource and
// Tasks hand out. Completes once; listeners waiting for it are handed to their executors in the order added.
// An Activity-scoped listener is dropped once its activity is finishing or destroyed.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    /** Runs on the completing thread: used to pass a result on from one task to another. */
    static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    boolean trySetResult(TResult value) {
        return complete(value, null);
    }

    boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return complete(null, e);
    }

    private boolean complete(TResult value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            toRun = waiting;
            waiting = null;
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Hands action to executor once the task is complete (at once when it already is). */
    private void whenComplete(Executor executor, Activity activity, Runnable action) {
        // An Activity-scoped listener is skipped here only when its activity is finishing or
        // destroyed; the library instead removes such listeners when the activity reaches onStop.
        Runnable scoped = activity == null ? action : () -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.run();
            }
        };
        Runnable dispatch = () -> executor.execute(scoped);
        synchronized (lock) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return onSuccess(executor, null, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return onSuccess(TaskExecutors.MAIN_THREAD, activity, listener);
    }

    private Task<TResult> onSuccess(Executor executor, Activity activity, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, activity, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return onFailure(executor, null, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return onFailure(TaskExecutors.MAIN_THREAD, activity, listener);
    }

    private Task<TResult> onFailure(Executor executor, Activity activity, OnFailureListener listener) {
        whenComplete(executor, activity, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, null, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, activity, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, null, () -> {
            if (getException() != null) {
                next.trySetException(getException());
            } else {
                try {
                    next.follow(continuation.then(result));
                } catch (Exception e) {
                    next.trySetException(unwrap(e));
                }
            }
        });
        return next;
    }

    /** Completes this task the way source completes. */
    private void follow(Task<TResult> source) {
        if (source == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.addOnCompleteListener(DIRECT, done -> {
            if (done.getException() != null) {
                trySetException(done.getException());
            } else {
                trySetResult(done.getResult());
            }
        });
    }

    private static Exception unwrap(Exception e) {
        if (e instanceof RuntimeExecutionException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }
}
