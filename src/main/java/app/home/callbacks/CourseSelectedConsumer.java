/*
 * Runs after a course selection succeeds. It calls the supplied success callback, then records a
 * true flag for the course in the repository.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.course.CourseType;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class CourseSelectedConsumer implements Consumer {
    public final Function0 onSuccess;
    public final HomeViewModel homeViewModel;
    public final CourseType course;

    public CourseSelectedConsumer(Function0 onSuccess, HomeViewModel homeViewModel, CourseType course) {
        this.onSuccess = onSuccess;
        this.homeViewModel = homeViewModel;
        this.course = course;
    }

    @Override
    public final void accept(Object o) {
        String result = (String) o;
        onSuccess.invoke();
        // The emitted string is not used. The flag key is "key_" plus the course id, so course 12
        // stores "key_12".
        homeViewModel.dataRepository.setBooleanItem("key_" + course.getId(), true);
    }
}
