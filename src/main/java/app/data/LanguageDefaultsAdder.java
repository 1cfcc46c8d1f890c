/*
 * Adds the "any" language to every child of a new user, changing the user in place.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

public final class LanguageDefaultsAdder implements io.reactivex.functions.Function {
    public static final LanguageDefaultsAdder instance = new LanguageDefaultsAdder();

    @Override
    public final Object apply(Object obj) {
        User newUser = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUser, "newUser");
        for (Child child : newUser.getChildren()) {
            // The append works on the child's own language list.
            child.getLanguages().add("any");
        }
        // The same user object is returned. Applying this twice adds "any" twice, and a user with
        // no children comes back unchanged.
        return newUser;
    }
}
