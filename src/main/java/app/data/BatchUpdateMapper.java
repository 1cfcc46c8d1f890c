/*
 * Persists a list of batches from the stream through the repository's database manager, logging
 * the whole list at info level first, and returns the saveBatches result.
 */
package app.data;

import timber.log.Timber;

import java.util.List;

public final class BatchUpdateMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public BatchUpdateMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List batchList = (List) it;
        // String concatenation calls the list's toString, so every element appears in the log
        // line.
        Timber.i("updating batch: " + batchList, new Object[0]);
        return repository.databaseManager.saveBatches(batchList);
    }
}
