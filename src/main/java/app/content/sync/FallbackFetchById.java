/*
 * Given the contents stored locally for an id, emits the first of them. When none are stored, it
 * queries Firestore for contents whose id field equals the id, takes the first result and saves it
 * through SaveContentFunction.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;

import java.util.List;

public final class FallbackFetchById implements io.reactivex.functions.Function {
    public final ContentRepository owner;
    public final String id;

    public FallbackFetchById(ContentRepository owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Nothing stored locally: query Firestore by id and store the first result
        if (list.isEmpty()) {
            return owner.firestoreDb.getContents(kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Primitive("id", id, FirestoreOperators.EQUALS))).map(FirstContent.INSTANCE).flatMap(new SaveContentFunction(owner));
        }
        // Only the first stored item is emitted; any others are ignored.
        return io.reactivex.Single.just(kotlin.collections.CollectionsKt.first(list));
    }
}
