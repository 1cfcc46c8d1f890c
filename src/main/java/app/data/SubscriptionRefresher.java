/*
 * Takes a Boolean and requests products from the repository's Firestore data source with an empty
 * list argument. Each emission is mapped through SubscriptionFilter, which gets both the stored
 * subscribed flag and the incoming value.
 */
package app.data;

public final class SubscriptionRefresher implements io.reactivex.functions.Function {
    public final boolean subscribed;
    public final DataRepositoryImpl repository;

    public SubscriptionRefresher(DataRepositoryImpl dataRepositoryImpl, boolean subscribed) {
        this.repository = dataRepositoryImpl;
        this.subscribed = subscribed;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        boolean subscribed = this.subscribed;
        // A non-Boolean input throws ClassCastException here, while null passes through to
        // SubscriptionFilter unchanged.
        Boolean isSubscribed = (Boolean) it;
        return repository.dataFirestoreDb.getProducts(kotlin.collections.EmptyList.INSTANCE).toObservable().map(new SubscriptionFilter(subscribed, isSubscribed));
    }
}
