package app.data;

/**
 * Ignores its input and returns the cart items, each run through CartSaver, via the trailing m()
 * call.
 */
public final class SubscriptionMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public SubscriptionMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        return repository.databaseManager.getCartItems().map(new CartSaver(repository)).firstOrError();
    }
}
