/*
 * Callable that returns the list captured at construction, the same reference on each call, not a
 * copy.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {
    public final List it;

    @Override
    public final Object call() {
        return it;
    }

    public ListCallable(List it) {
        this.it = it;
    }
}
