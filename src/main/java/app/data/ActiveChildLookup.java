/*
 * Maps an emitted User to a Single of watch-history content. It picks one child, asks the owner's
 * cdsService for that user's and child's watch history, and hands the result to
 * WatchHistoryToContent. With no children it emits an empty list instead, so the caller always
 * gets a Single back.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveChildLookup implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        Object candidate;
        DataRepositoryImpl owner = this.owner;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        // Scans the children in list order and stops at the first active one; e.g. [A inactive, B
        // active, C active] picks B.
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
        // No active child: fall back to the head of the list, so [A inactive, C inactive] picks A,
        // while an empty list leaves child null.
        if (child == null) {
            child = CollectionsKt.firstOrNull(user.getChildren());
        }
        Single single = null;
        if (child != null) {
            single = owner.cdsService.getWatchHistory(user.getId(), child.getId()).flatMap(new WatchHistoryToContent(owner));
        }
        // Only reached when child is null, meaning the user has no children at all.
        if (single == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            single = new SingleJust(emptyList);
        }
        return single;
    }

    public ActiveChildLookup(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
