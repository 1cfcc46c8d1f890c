// Stand-in for com.airbnb.android:lottie (LottieTask): only the members this app calls.
package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pending result of loading a composition. Listeners added after the result is in are called
 * at once, as in the library; a result that arrives later is delivered on the main thread.
 */
public class LottieTask<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "lottie-task");
        thread.setDaemon(true);
        return thread;
    });

    private final List<LottieListener<T>> successListeners = new ArrayList<>();
    private final List<LottieListener<Throwable>> failureListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private T value;
    private Throwable exception;

    /** Runs the loader on the calling thread, so the result is there before any listener is added. */
    LottieTask(Callable<T> loader) {
        this(loader, true);
    }

    LottieTask(Callable<T> loader, boolean runNow) {
        if (runNow) {
            complete(loader);
        } else {
            EXECUTOR.execute(() -> {
                T result = null;
                Throwable failure = null;
                try {
                    result = loader.call();
                } catch (Throwable t) {
                    failure = t;
                }
                final T r = result;
                final Throwable f = failure;
                mainHandler.post(() -> setResult(r, f));
            });
        }
    }

    private void complete(Callable<T> loader) {
        try {
            setResult(loader.call(), null);
        } catch (Throwable t) {
            setResult(null, t);
        }
    }

    private synchronized void setResult(T result, Throwable failure) {
        if (value != null || exception != null) {
            return;
        }
        value = result;
        exception = failure;
        if (failure != null) {
            for (LottieListener<Throwable> listener : new ArrayList<>(failureListeners)) {
                listener.onResult(failure);
            }
        } else {
            for (LottieListener<T> listener : new ArrayList<>(successListeners)) {
                listener.onResult(result);
            }
        }
    }

    public synchronized LottieTask<T> addListener(LottieListener<T> listener) {
        if (value != null) {
            listener.onResult(value);
        }
        successListeners.add(listener);
        return this;
    }

    public synchronized LottieTask<T> removeListener(LottieListener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
        if (exception != null) {
            listener.onResult(exception);
        }
        failureListeners.add(listener);
        return this;
    }

    public synchronized LottieTask<T> removeFailureListener(LottieListener<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }
}
