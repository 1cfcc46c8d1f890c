/*
 * Combines course types and children into a pair of course lists, split by whether each course
 * fits the active child's age. It first stores the course types on the view model and finds the
 * first active child. It then starts a session fetch for that child and hands that subscription to
 * the view model through addDisposable. Last, it partitions the courses of every type.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CoursesAndChildrenMapper implements io.reactivex.functions.BiFunction<List<? extends CourseType>, List<? extends Child>, kotlin.Pair> {
    public final RecurringViewModel courseViewModel;

    public CoursesAndChildrenMapper(RecurringViewModel recurringViewModel) {
        this.courseViewModel = recurringViewModel;
    }

    @Override
    public final kotlin.Pair apply(List<? extends CourseType> list, List<? extends Child> children) {
        Object activeChild;
        RecurringViewModel recurringViewModel = this.courseViewModel;
        // Stored before the child search, so the view model keeps the course types even when no
        // child is active and the method throws.
        recurringViewModel.courseTypeList = (List<CourseType>) list;
        // Linear search for the first child whose isActive is true. activeChild stays null when no
        // child is active or the list is empty.
        Iterator it = children.iterator();
        while (true) {
            if (!it.hasNext()) {
                activeChild = null;
                break;
            }
            activeChild = it.next();
            if (((Child) activeChild).isActive()) {
                break;
            }
        }
        Child child = (Child) activeChild;
        if (child != null) {
            String id = child.getId();
            // Sessions are fetched on the io scheduler and delivered on the Android main thread.
            // SessionCourseTypeMatcher handles the results. SessionsFetchErrorLogger notes any
            // error in doOnError before SessionsErrorLogger handles it as the terminal error.
            io.reactivex.Observable<List<Session>> sessions = this.courseViewModel.getDataRepository().fetchSessions(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            SessionsFetchErrorLogger sessionsFetchErrorLogger = SessionsFetchErrorLogger.INSTANCE;
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.disposables.Disposable subscription = sessions.doOnError(sessionsFetchErrorLogger).subscribe(new SessionCourseTypeMatcher(this.courseViewModel), SessionsErrorLogger.INSTANCE, emptyAction, emptyConsumer);
            this.courseViewModel.addDisposable(subscription);
            // Total course count across all types, used only for logging: types holding 2 and 3
            // courses log courseSize: 5.
            int i = 0;
            for (CourseType courseType : list) {
                i += courseType.getCourses().size();
            }
            timber.log.Timber.e(kotlin.jvm.internal.Intrinsics.stringPlus("courseSize: ", Integer.valueOf(i)), new Object[0]);
            // Courses fitting the active child's age group go first, all others second
            ArrayList arrayList = new ArrayList();
            ArrayList otherCourses = new ArrayList();
            for (CourseType courseType : list) {
                StringBuilder message = new StringBuilder().append("VM courseType: ");
                message.append(courseType.getTitle());
                message.append(": ");
                message.append(courseType);
                timber.log.Timber.d(message.toString(), new Object[0]);
                Iterable<Course> courses = courseType.getCourses();
                Collection fittingInType = new ArrayList();
                for (Object next : courses) {
                    // Tests each course's age group against the active child's date of birth with
                    // isWithinWindow. The second loop keeps the courses that this test rejects.
                    if (this.courseViewModel.isWithinWindow(((Course) next).getAgeGroup(), child.getDateOfBirth())) {
                        fittingInType.add(next);
                    }
                }
                arrayList.addAll((List) fittingInType);
                Iterable courses2 = courseType.getCourses();
                Collection otherInType = new ArrayList();
                for (Object next : courses2) {
                    if (!this.courseViewModel.isWithinWindow(((Course) next).getAgeGroup(), child.getDateOfBirth())) {
                        otherInType.add(next);
                    }
                }
                otherCourses.addAll((List) otherInType);
            }
            // Type order is kept inside each list: the fitting courses of the first type come
            // before the fitting courses of the second type, and so on.
            return new kotlin.Pair<>(arrayList, otherCourses);
        }
        // Reached only when no child is active. RxJava turns this exception into an error on the
        // stream, and no session fetch is started.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
