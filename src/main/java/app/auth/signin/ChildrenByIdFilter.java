/*
 * Turns a list of ids into one Firestore filter on the id field with the IN operator, and asks the
 * child repository for the matching content.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.ralrorix.core.domain.model.Content;

public final class ChildrenByIdFilter implements Function<List<String>, io.reactivex.SingleSource<List<Content>>> {
    public final AuthRepositoryImpl repository;

    public ChildrenByIdFilter(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<List<Content>> apply(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // All ids go into a single filter as its value, so a record matches when its id equals any
        // one of them.
        return this.repository.childRepository.getChildrenByFilter(kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", list, FirestoreOperators.IN)));
    }
}
