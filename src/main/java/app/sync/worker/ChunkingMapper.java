/*
 * Splits an emitted List into sublists of at most 30 items and returns them as an Observable that
 * emits each sublist in order.
 */
package app.sync.worker;

import java.util.List;

public final class ChunkingMapper implements io.reactivex.functions.Function {
    public static final ChunkingMapper INSTANCE = new ChunkingMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // For example, 65 items give chunks of 30, 30 and 5, and an empty list gives no chunks, so
        // the Observable just completes.
        List chunks = kotlin.collections.CollectionsKt.chunked(list, 30);
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(chunks);
    }
}
