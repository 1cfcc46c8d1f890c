/*
 * Applies a successful pair of children and course types to the view model as one
 * SetChildrenAndCourseTypes reduction, so both lists update in a single state change.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Consumer that handles successful loading of children.
 */
public final class ChildrenLoadedConsumer implements Consumer<Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>>> {
    public final EnrolledCoursesViewModel viewModel;

    public ChildrenLoadedConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Pair<? extends List<? extends Child>, ? extends List<? extends CourseType>> it) {
        // The raw Pair cast drops the wildcard generics so the pair fits the reducer's
        // constructor; no elements are converted.
        viewModel.reduce(new SetChildrenAndCourseTypes((Pair) it));
    }
}
