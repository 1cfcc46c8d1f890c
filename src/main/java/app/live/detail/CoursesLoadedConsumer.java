/*
 * Applies a successful pair of children and course types to the view model as one
 * SetChildrenAndCourseTypes reduction, so both lists change in a single state update.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Consumer that handles successful loading of courses.
 */
public final class CoursesLoadedConsumer implements Consumer<Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>>> {
    /**
     * This is the target of the reduction; each call builds a fresh reducer object from the pair
     * exactly as received.
     */
    public final EnrolledCoursesViewModel viewModel;

    public CoursesLoadedConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>> it) {
        // Same input and reducer as ChildrenLoadedConsumer.
        viewModel.reduce(new SetChildrenAndCourseTypes((Pair) it));
    }
}
