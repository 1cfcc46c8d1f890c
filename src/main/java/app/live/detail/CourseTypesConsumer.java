/*
 * Flattens the courses of every received course type into one list and posts it to the view
 * model's coursesLiveData; postValue hands the value to the main thread, so this consumer may run
 * off it.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.course.CourseType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer that handles course types update.
 */
public final class CourseTypesConsumer implements Consumer<List<? extends CourseType>> {
    public final EnrolledCoursesViewModel viewModel;

    public CourseTypesConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends CourseType> it) {
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the input
        // is not a Collection; e.g. 3 types give a capacity of 3.
        List courseLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        for (CourseType type : it) {
            // Each entry is one type's course list; types with 2 and 3 courses flatten to 5
            // courses in type order.
            courseLists.add(type.getCourses());
        }
        // Publish the courses of all course types as one list
        viewModel.coursesLiveData.postValue(kotlin.collections.CollectionsKt.flatten(courseLists));
    }
}
