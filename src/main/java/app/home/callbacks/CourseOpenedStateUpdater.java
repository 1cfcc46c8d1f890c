/*
 * Rx consumer that sets each course's opened flag from the repository boolean stored under "key_"
 * plus the course id. It then publishes the same course objects, in the same order, to
 * coursesLiveData.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.course.CourseType;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks each course as opened from the stored flag and posts the list.
 */
public final class CourseOpenedStateUpdater implements io.reactivex.functions.Consumer<List<CourseType>> {

    public final HomeViewModel viewModel;

    public CourseOpenedStateUpdater(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<CourseType> courseTypes) {
        androidx.lifecycle.MutableLiveData mutableLiveData = viewModel.coursesLiveData;
        // The capacity hint is the input's size when it is a Collection, otherwise 10.
        ArrayList<CourseType> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(courseTypes, 10));
        for (CourseType courseType : courseTypes) {
            // The incoming CourseType objects are changed in place; for example, a course with id
            // 7 reads the flag stored under "key_7".
            courseType.setOpened(viewModel.dataRepository.getBooleanItem("key_" + courseType.getId()));
            list.add(courseType);
        }
        mutableLiveData.setValue(list);
    }
}
