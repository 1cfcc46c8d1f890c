/*
 * Maps an id string to the Firestore data source's activities request for that id, always passing
 * false as the first flag.
 */
package app.data;

import io.reactivex.functions.Function;

public final class FetchByIdFunction implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        String id = (String) o;
        return repository.dataFirestoreDb.getActivities(false, id);
    }

    public FetchByIdFunction(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
