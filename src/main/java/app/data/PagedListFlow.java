package app.data;

import java.util.List;

public final class PagedListFlow implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public PagedListFlow(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    // Queries the list in chunks of 10 and collects the results
    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        io.reactivex.internal.operators.observable.ObservableFromIterable observable = new io.reactivex.internal.operators.observable.ObservableFromIterable(list);
        // For 23 items, buffer gives chunks of 10, 10 and 3, so three queries run. flatMapSingle
        // merges them as they finish, so chunk order in the result is not guaranteed.
        return observable.buffer(10).flatMapSingle(new ContentBatchQuery(contentRepository)).toList().map(ListUnwrapper.INSTANCE);
    }
}
