package app.data;

import java.util.List;

/**
 * Stores the emitted list as albums and returns the storage operation.
 */
public final class ListStoreMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ListStoreMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return contentRepository.databaseManager.updateAlbums(list);
    }
}
