package app.content.repo;

import app.animation.UserNotSignedUpException;

import java.util.List;

/**
 * Lets a non-empty list through and fails on an empty one with UserNotSignedUpException.
 */
public final class EmptyListGuard implements io.reactivex.functions.Function {
    public static final EmptyListGuard INSTANCE = new EmptyListGuard();

    public EmptyListGuard() {
    }

    @Override
    public final Object apply(Object o) throws UserNotSignedUpException {
        List dialogList = (List) o;
        if (dialogList.isEmpty()) {
            throw new UserNotSignedUpException(null, 1);
        }
        return dialogList;
    }

}
