/*
 * Queries Firestore for songs whose id is in the given batch, using one "in" filter on the id
 * field; the caller sets the batch size, and the repository's filtered-songs query runs the
 * lookup.
 */
package app.data;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

public final class SongsByIdsQuery implements Function {
    public final DataRepositoryImpl repository;

    public SongsByIdsQuery(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        List batchOfContentIds = (List) obj;
        return repository.dataFirestoreDb.getFilteredSongs(
                kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", batchOfContentIds, FirestoreOperators.IN)));
    }
}
