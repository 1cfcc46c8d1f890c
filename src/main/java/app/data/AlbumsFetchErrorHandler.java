/*
 * Turns any error into an empty Kotlin list after a debug log, so an RxJava stream recovers from a
 * failed album fetch instead of failing.
 */
package app.data;

import timber.log.Timber;

public final class AlbumsFetchErrorHandler implements io.reactivex.functions.Function {
    public final static AlbumsFetchErrorHandler INSTANCE = new AlbumsFetchErrorHandler();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        Timber.d("Error on fetching albums on splash", new Object[0]);
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
