/*
 * Shared Consumer that debug-logs a List via String.valueOf, so a null logs as "null".
 * HomeDataLoader uses it for watched content.
 */
package app.home;

import java.util.List;

public final class ListLogger implements io.reactivex.functions.Consumer {
    public static final ListLogger INSTANCE = new ListLogger();

    @Override
    public final void accept(Object value) {
        timber.log.Timber.d(String.valueOf((List) value), new Object[0]);
    }
}
