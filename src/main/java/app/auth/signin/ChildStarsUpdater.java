/*
 * Adds the MiroRix count of the pair's first child to the captured user's first child. It then
 * saves the user's account with its children and subscription, and maps the save result through
 * ChildDetailsMapper built from the same pair.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChildStarsUpdater implements Function<Pair<Child, Child>, io.reactivex.SingleSource<List<Content>>> {
    public final User user;
    public final AuthRepositoryImpl repository;

    public ChildStarsUpdater(User user, AuthRepositoryImpl authRepositoryImpl) {
        this.user = user;
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<List<Content>> apply(Pair<Child, Child> pair) {
        Intrinsics.checkNotNullParameter(pair, "childDetails");
        List<Child> children = this.user.getChildren();
        Child child = kotlin.collections.CollectionsKt.firstOrNull(children);
        // A user with no children skips the addition, but the account is still saved. Example: a
        // stored count of 5 and a pair-first count of 3 save 8.
        if (child != null) {
            child.setMiroRix(child.getMiroRix() + pair.getFirst().getMiroRix());
        }
        return this.repository.databaseManager.saveAccount(this.user, children, this.user.getSubscription()).map(new ChildDetailsMapper(pair));
    }
}
