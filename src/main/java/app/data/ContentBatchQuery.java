/*
 * Looks up one batch of content ids in Firestore with an "in" filter on the id field, logging the
 * batch size first.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;

import java.util.List;

import io.reactivex.functions.Function;

public final class ContentBatchQuery implements Function {
    public final DataRepositoryImpl repository;

    public ContentBatchQuery(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        List batchOfContentIds = (List) obj;
        String message = "buffer of contentIds " + batchOfContentIds.size();
        Timber.d(message, new Object[0]);
        // The whole batch goes into a single filter, so the caller sets the batch size; e.g. a
        // batch of 100 ids logs "buffer of contentIds 100" and issues one query.
        return repository.dataFirestoreDb.getContents(
                kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", batchOfContentIds, FirestoreOperators.IN)));
    }
}
