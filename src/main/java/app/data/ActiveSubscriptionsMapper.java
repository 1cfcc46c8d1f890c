package app.data;

public final class ActiveSubscriptionsMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ActiveSubscriptionsMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        // firstOrError turns the stream into a Single, which fails if the cart source completes
        // without emitting anything.
        return contentRepository.databaseManager.getShopifyProductCartDetails().map(new CartSaver(contentRepository)).firstOrError();
    }
}
