/*
 * Keeps one shared Handler bound to the main looper. getInstance takes the lock on every call, so
 * the first caller on any thread creates it and every later caller gets that same instance.
 */
package mlcommon.runtime;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class MainThread {
    private static final Object lock = new Object();
    private static MainThread instance;

    public final Handler handler;

    private MainThread(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static MainThread getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MainThread(Looper.getMainLooper());
            }
            return instance;
        }
    }
}
