/*
 * Maps a list of children to the repository's age-group Single, using the date of birth of the
 * first child only.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChildBirthDateMapper implements Function<List<Child>, io.reactivex.SingleSource<Boolean>> {
    public final AuthRepositoryImpl repository;

    public ChildBirthDateMapper(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<Boolean> apply(List<Child> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty list gives no child, so null is passed to getAgeGroupFromDob instead of
        // throwing.
        Child child = kotlin.collections.CollectionsKt.firstOrNull(list);
        return this.repository.getAgeGroupFromDob(child != null ? child.getDateOfBirth() : null);
    }
}
