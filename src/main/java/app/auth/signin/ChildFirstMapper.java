/*
 * Given the list of children, loads content for the first child's id through getContentsByCategory
 * and takes only its first emission. ChildrenPairMapper then pairs that first child with the
 * loaded value.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class ChildFirstMapper implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<kotlin.Pair<com.ralrorix.core.domain.model.Child, com.ralrorix.core.domain.model.Child>>> {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public ChildFirstMapper(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.SingleSource<kotlin.Pair<com.ralrorix.core.domain.model.Child, com.ralrorix.core.domain.model.Child>> apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        List list = (List) obj;
        // first throws NoSuchElementException on an empty list. firstOrError fails the Single if
        // the source completes without emitting anything.
        return authRepositoryImpl.userRepository.getContentsByCategory(((Child) kotlin.collections.CollectionsKt.first(list)).getId()).firstOrError().map(new ChildrenPairMapper(list));
    }
}
