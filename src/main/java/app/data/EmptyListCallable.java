/*
 * Callable that returns Kotlin's shared immutable empty list on every call, for use as a deferred
 * empty result.
 */
package app.data;

import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

public final class EmptyListCallable implements Callable {
    public static final EmptyListCallable INSTANCE = new EmptyListCallable();

    @Override
    public final Object call() {
        return EmptyList.INSTANCE;
    }
}
