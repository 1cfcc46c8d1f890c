/*
 * Pairs a list of children with a list of course types in the BiFunction shape that RxJava
 * operators such as zip take; the lists go into the Pair as given.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Combiner that combines children and course types.
 */
public final class ChildrenAndCourseTypesCombiner implements BiFunction<List<? extends Child>, List<? extends CourseType>, Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>>> {
    public static final ChildrenAndCourseTypesCombiner INSTANCE = new ChildrenAndCourseTypesCombiner();

    @Override
    public final Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>> apply(List<? extends Child> children, List<? extends CourseType> courseTypes) {
        // The order matters: first is the children and second the course types, the same Pair type
        // that ChildrenLoadedConsumer and CoursesLoadedConsumer accept.
        return new Pair<>(children, courseTypes);
    }
}
