/*
 * Splits an incoming list into chunks of at most ten, runs SongsByIdsQuery once per chunk, gathers
 * the chunk results with toList and maps them through ListCopier.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BatchedListMapper implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // E.g. 23 items give chunks of 10, 10 and 3, so three queries. flatMapSingle may merge
        // results out of chunk order, and an empty list still yields one empty toList result.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list).buffer(10).flatMapSingle(new SongsByIdsQuery(owner)).toList().map(ListCopier.INSTANCE);
    }

    public BatchedListMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
