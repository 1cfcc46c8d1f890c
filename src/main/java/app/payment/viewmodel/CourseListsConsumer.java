package app.payment.viewmodel;

import java.util.List;

/**
 * Publishes the course and enrolled lists taken from a pair of matching and non-matching courses.
 */
public final class CourseListsConsumer implements w.c.y.e<j.l> {
    public final RecurringViewModel courseViewModel;

    public CourseListsConsumer(RecurringViewModel recurringViewModel) {
        this.courseViewModel = recurringViewModel;
    }

    @Override
    public final void accept(j.l pair) {
        androidx.lifecycle.MutableLiveData coursesLiveData = this.courseViewModel.courses;
        // When no course matches, the non-matching list is shown instead, so the screen is never
        // empty just for lack of matches.
        List list = ((List) pair.t).isEmpty() ? (List) pair.u : (List) pair.t;
        j.z.c.i.c(list);
        coursesLiveData.setValue(list);
        androidx.lifecycle.MutableLiveData enrolledCoursesLiveData = this.courseViewModel.enrolledCourses;
        // Enrolled courses are cleared when there are no matches, so the same courses never show
        // up twice.
        List list2 = ((List) pair.t).isEmpty() ? j.v.q.t : (List) pair.u;
        j.z.c.i.c(list2);
        enrolledCoursesLiveData.setValue(list2);
    }
}
