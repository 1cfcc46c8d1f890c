/*
 * Debug-logs each emitted Child through Timber; HomeDataLoader attaches it with doOnNext on the
 * active child stream.
 */
package app.home;

import com.ralrorix.core.domain.model.Child;

public final class ChildDataLogger implements io.reactivex.functions.Consumer {
    public static final ChildDataLogger INSTANCE = new ChildDataLogger();

    @Override
    public final void accept(Object value) {
        timber.log.Timber.d("DATA CHILD  " + (Child) value, new Object[0]);
    }
}
