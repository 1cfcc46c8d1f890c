/*
 * Splits a pair of course lists between the view model's courses LiveData and its enrolledCourses
 * LiveData.
 */
package app.payment.viewmodel;

import java.util.List;

public final class CourseListsConsumer implements io.reactivex.functions.Consumer<kotlin.Pair> {
    public final RecurringViewModel courseViewModel;

    public CourseListsConsumer(RecurringViewModel recurringViewModel) {
        this.courseViewModel = recurringViewModel;
    }

    @Override
    public final void accept(kotlin.Pair pair) {
        androidx.lifecycle.MutableLiveData coursesLiveData = this.courseViewModel.courses;
        // With ([], [A, B]), courses gets [A, B] and enrolledCourses gets an empty list. With
        // ([A], [B]), courses gets [A] and enrolledCourses gets [B].
        List list = ((List) pair.getFirst()).isEmpty() ? (List) pair.getSecond() : (List) pair.getFirst();
        // Throws NullPointerException if the chosen list is null, before any LiveData is updated.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        coursesLiveData.setValue(list);
        androidx.lifecycle.MutableLiveData enrolledCoursesLiveData = this.courseViewModel.enrolledCourses;
        List enrolledCourses = ((List) pair.getFirst()).isEmpty() ? kotlin.collections.EmptyList.INSTANCE : (List) pair.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNull(enrolledCourses);
        enrolledCoursesLiveData.setValue(enrolledCourses);
    }
}
