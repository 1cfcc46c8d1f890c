/*
 * Turns a list into a Single that resolves each element through ProductsByCollectionMapper and
 * gathers all the results into one list.
 */
package app.content.repo;

import io.reactivex.functions.Function;

import java.util.List;

public final class CollectionsFlatMapper implements Function {
    public final FirestoreRemoteDataSource owner;

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // flatMapSingle lets the inner Singles run at once, so result order follows completion,
        // not input order.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable(list).flatMapSingle(new ProductsByCollectionMapper(owner)).toList();
    }

    public CollectionsFlatMapper(FirestoreRemoteDataSource owner) {
        this.owner = owner;
    }
}
