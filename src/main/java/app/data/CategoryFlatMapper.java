/*
 * Turns a list of category ids into one list of loaded items by emitting each id, loading it with
 * LoadByIdFunction and collecting every result.
 */
package app.data;

import java.util.List;

public final class CategoryFlatMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public CategoryFlatMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List categoryIds = (List) it;
        // flatMapSingle can finish loads out of order, so the collected list may not follow the id
        // order, and one failed load fails the whole result; an empty id list yields an empty
        // list.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(categoryIds).flatMapSingle(new LoadByIdFunction(repository)).toList();
    }
}
