/*
 * Sets the given child activities on the sub learning path and returns that same path object, now
 * changed, rather than a copy.
 */
package app.data;

import com.ralrorix.core.domain.model.SubLearningPath;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class AttachChildActivities implements BiFunction {
    public static final AttachChildActivities INSTANCE = new AttachChildActivities();

    @Override
    public final Object apply(Object o, Object o1) {
        SubLearningPath path = (SubLearningPath) o;
        List childActivities = (List) o1;
        path.setChildActivities(childActivities);
        return path;
    }
}
