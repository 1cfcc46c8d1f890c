/*
 * Flattens a list of lists into one list, keeping the order, and passes it to updateTracing on the
 * repository's database manager; for example, [[a, b], [c]] is saved as [a, b, c].
 */
package app.data;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class ListSaveMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ListSaveMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List list = (List) it;
        return repository.databaseManager.updateTracing(kotlin.collections.CollectionsKt.flatten(list));
    }
}
