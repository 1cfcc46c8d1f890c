/*
 * Pairs each session in an emitted list with the course type whose title matches its course type
 * name, and publishes the pairs to courseSessions in the same order.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionCourseTypeMatcher implements io.reactivex.functions.Consumer {
    public final RecurringViewModel viewModel;

    public SessionCourseTypeMatcher(RecurringViewModel recurringViewModel) {
        this.viewModel = recurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        RecurringViewModel this_run = this.viewModel;
        Iterable sessions = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        androidx.lifecycle.MutableLiveData courseSessions = this_run.courseSessions;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessions, "it");
        // Presized to the list's size, or to 10 when the iterable's size is unknown.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator it = sessions.iterator();
        while (it.hasNext()) {
            Session session = (Session) it.next();
            // pair each session with the first course type of the same title, or null
            Iterator<CourseType> it2 = this_run.courseTypeList.iterator();
            CourseType courseType = null;
            while (it2.hasNext()) {
                CourseType candidate = it2.next();
                // areEqual treats two nulls as equal, so a session with no course type name pairs
                // with the first course type that has no title. Each session scans the whole
                // course type list, so the cost grows with sessions times types.
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getTitle(), session.getCourseTypeName())) {
                    courseType = candidate;
                    break;
                }
            }
            arrayList.add(new kotlin.Pair(session, courseType));
        }
        courseSessions.setValue(arrayList);
    }
}
