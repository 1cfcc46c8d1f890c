/*
 * Builds a new list of the mappings stored at construction whose isActive check is true, in their
 * original order, for use as an RxJava Function.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class ActiveMappingFilter implements Function {
    public final List mappings;

    @Override
    public final Object apply(Object o) {
        Iterable mappings = this.mappings;
        List list = (List) o;
        ArrayList result = new ArrayList<>();
        for (Object mapping : mappings) {
            if (((LiveCourseMapping) mapping).isActive()) {
                result.add(mapping);
            }
        }
        // An empty stored list, or one with no active mappings, yields an empty list, never null.
        return result;
    }

    public ActiveMappingFilter(List mappings) {
        this.mappings = mappings;
    }
}
