package app.sync.worker;

import androidx.work.ListenableWorker;

/**
 * Turns any list result into a successful work result.
 */
public final class ListSuccessMapper implements w.c.y.i {
    public static final ListSuccessMapper INSTANCE = new ListSuccessMapper();

    @Override
    public final Object apply(Object obj) {
        return new ListenableWorker.a.c();
    }
}
