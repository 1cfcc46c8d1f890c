/*
 * Pairs the captured user's id with the id of the first child in the received list. The user's own
 * children are not read, and an empty list throws IndexOutOfBoundsException.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import java.util.List;

import kotlin.Pair;

public final class UserChildPairMapper2 implements io.reactivex.functions.Function {
    public final /* synthetic */ User user;

    public UserChildPairMapper2(User user) {
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        User user = this.user;
        List list = (List) obj;
        return new Pair<>(user.getId(), ((Child) list.get(0)).getId());
    }
}
