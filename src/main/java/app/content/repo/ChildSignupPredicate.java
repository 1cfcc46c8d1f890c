package app.content.repo;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

/**
 * Filter over a list of children that looks only at its first element.
 */
public final class ChildSignupPredicate implements w.c.y.j_2 {
    public static final ChildSignupPredicate instance = new ChildSignupPredicate();

    @Override
    public final boolean a(Object o) {
        List list = (List) o;
        j.z.c.i.e(list, "it");
        // Reads the first child twice; both calls go to the same element.
        return ((Child) j.v.i.t(list)).userNotSignedUp() || !((Child) j.v.i.t(list)).userNotSignedUp();
    }
}
