package app.data;

import io.reactivex.functions.Function;

/**
 * Loads an FAQ by id and extracts it from the response.
 */
public final class LoadByIdFunction implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        String id = (String) o;
        return repository.dataFirestoreDb.loadFaqById(id).map(FaqResponseExtractor.INSTANCE);
    }

    public LoadByIdFunction(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
