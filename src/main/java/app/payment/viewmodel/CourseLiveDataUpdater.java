/*
 * Publishes each received course to the view model's courseDetails LiveData. Because setValue must
 * run on the main thread, the stream feeding this consumer has to deliver there.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.course.Course;

import io.reactivex.functions.Consumer;

public final class CourseLiveDataUpdater implements Consumer {
    public final CourseEnrollViewModel owner;

    public CourseLiveDataUpdater(CourseEnrollViewModel courseEnrollViewModel) {
        this.owner = courseEnrollViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CourseEnrollViewModel courseEnrollViewModel = this.owner;
        courseEnrollViewModel.courseDetails.setValue((Course) obj);
    }
}
