/*
 * Runs once per emitted User. It walks the children once in list order and takes the first active
 * one, or else the head of the list. It then returns the cdsService rewards call for that user id
 * and child id unchanged, so errors and threading come from that service call.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import io.reactivex.functions.Function;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the rewards of the user's active child, or of the first child when none is active.
 */
public final class ActiveChildSubscriptionLookup implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        Object candidate;
        DataRepositoryImpl owner = this.owner;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        Iterator<Child> it = user.getChildren().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((Child) candidate).isActive()) {
                break;
            }
        }
        Child child = (Child) candidate;
        // Fallback example: children [A inactive, B inactive] give A, and an empty children list
        // leaves child null.
        if (child == null) {
            child = CollectionsKt.firstOrNull(user.getChildren());
        }
        if (child == null) {
            return null;
        }
        return owner.cdsService.getUserRewards(user.getId(), child.getId());
    }

    public ActiveChildSubscriptionLookup(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
