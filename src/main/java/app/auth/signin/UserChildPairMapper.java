/*
 * Maps a list of children to a pair of the captured user's id and the first child's id.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserChildPairMapper implements Function<List<Child>, Pair<String, String>> {
    public final User user;

    public UserChildPairMapper(User user) {
        this.user = user;
    }

    @Override
    public final Pair<String, String> apply(List<Child> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty list throws IndexOutOfBoundsException from get(0).
        return new Pair<>(this.user.getId(), list.get(0).getId());
    }
}
