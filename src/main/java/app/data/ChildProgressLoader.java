/*
 * Maps a Child to the Firestore request for that child's insights; a failed request is replaced by
 * the value an InsightsFallback built from that child returns.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildProgressLoader implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        Child child = (Child) o;
        return repository.dataFirestoreDb.getUserInsights(child.getId())
                .onErrorReturn(new InsightsFallback(child));
    }

    public ChildProgressLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
