package app.data;

/**
 * Clears the cache once the Boolean trigger arrives; the value is ignored.
 */
public final class ClearCacheMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ClearCacheMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        return contentRepository.dataFirestoreDb.clearCache();
    }
}
