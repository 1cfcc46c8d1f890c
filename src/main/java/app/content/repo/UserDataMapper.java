/*
 * A flatMap step that switches from a user stream to the child list stored locally in Room.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import io.reactivex.SingleSource;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Ignores the incoming user and reads the first stored child list that passes ChildSignupPredicate.
 */
public final class UserDataMapper implements Function<Object, SingleSource<List<Child>>> {
    public final RoomDataRepository owner;

    @Override
    public final SingleSource<List<Child>> apply(Object obj) {
        User user = (User) obj;
        // firstOrError ends after the first list that passes the predicate, and it fails with
        // NoSuchElementException if the stream completes before any list passes.
        return owner.database.childDao().getChildListObservable().filter(ChildSignupPredicate.instance).firstOrError();
    }

    public UserDataMapper(RoomDataRepository owner) {
        this.owner = owner;
    }
}
