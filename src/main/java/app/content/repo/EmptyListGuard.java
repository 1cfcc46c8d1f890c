/*
 * Passes a child list through unchanged, but turns an empty list into UserNotSignedUpException, so
 * the stream fails instead of emitting no children.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Child;
import app.animation.UserNotSignedUpException;

import java.util.List;

public final class EmptyListGuard implements io.reactivex.functions.Function<Object, List<Child>> {
    public static final EmptyListGuard INSTANCE = new EmptyListGuard();

    public EmptyListGuard() {
    }

    @Override
    public final List<Child> apply(Object o) throws UserNotSignedUpException {
        List dialogList = (List) o;
        // A null input would throw NullPointerException here, not the sign-up exception.
        if (dialogList.isEmpty()) {
            throw new UserNotSignedUpException();
        }
        return dialogList;
    }

}
