package app.data;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

/**
 * Returns the first child or null when the list is empty, unlike the first-child selector.
 */
public final class ChildAtZero implements w.c.y.i {
    public static final ChildAtZero INSTANCE = new ChildAtZero();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        j.z.c.i.e(list, "it");
        return (Child) j.v.i.y(list, 0);
    }
}
