/*
 * Rx Function over a locally read category list: a non-empty list comes back wrapped in a Single,
 * while an empty one triggers a Firestore fetch flat-mapped through ListDelegateMapper with the
 * same repository.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Serves tracing categories from the given cached list, or loads them remotely.
 */
public final class CachedTracingCategoriesLoader implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        io.reactivex.Single result;
        // An empty list counts as not yet cached, so categories are fetched and saved.
        if (list.isEmpty()) {
            result = repository.dataFirestoreDb.getTracingCategories()
                    .flatMap(new ListDelegateMapper(repository));
        } else {
            // SingleJust emits the cached list as it is, with no remote call.
            result = new io.reactivex.internal.operators.single.SingleJust<>(list);
        }
        return result;
    }

    public CachedTracingCategoriesLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
