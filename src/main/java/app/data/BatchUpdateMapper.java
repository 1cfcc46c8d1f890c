package app.data;

import c0.a.a;

import java.util.List;

/**
 * Logs the whole batch list before saving it, then returns the save result.
 */
public final class BatchUpdateMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;

    public BatchUpdateMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // w.c.y.i
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        List batchList = (List) it;
        // The log line includes the full list text, so large batches produce long log entries.
        a.d.g("updating batch: " + batchList, new Object[0]);
        return repository.databaseManager.saveBatches(batchList);
    }
}
