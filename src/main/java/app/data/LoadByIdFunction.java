package app.data;

import io.reactivex.functions.Function;

/**
 * Loads the tracings of one category, by the category id.
 */
public final class LoadByIdFunction implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        String id = (String) o;
        return repository.dataFirestoreDb.getActivityListInCategory(id);
    }

    public LoadByIdFunction(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
