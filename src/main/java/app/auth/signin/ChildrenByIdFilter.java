package app.auth.signin;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChildrenByIdFilter implements Function<List<String>, Object> {
    public final AuthRepositoryImpl repository;

    public ChildrenByIdFilter(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final Object apply(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Wraps one IN filter on "id" to select every child whose id is in the list.
        return this.repository.childRepository.getChildrenByFilter(kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", list, FirestoreOperators.IN)));
    }
}
