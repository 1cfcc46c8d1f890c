package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.CourseType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Publishes each session paired with its matching course type for display.
 */
public final class SessionCourseTypeMatcher implements w.c.y.e {
    public final RecurringViewModel viewModel;

    public SessionCourseTypeMatcher(RecurringViewModel recurringViewModel) {
        this.viewModel = recurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        RecurringViewModel this_run = this.viewModel;
        Iterable sessions = (List) obj;
        j.z.c.i.e(this_run, "this$0");
        androidx.lifecycle.MutableLiveData courseSessions = this_run.courseSessions;
        j.z.c.i.d(sessions, "it");
        // Initial capacity comes from the iterable's size, with 10 as the default for
        // non-collections.
        ArrayList arrayList = new ArrayList(w.c.c0.a.M(sessions, 10));
        Iterator it = sessions.iterator();
        while (it.hasNext()) {
            Session session = (Session) it.next();
            // pair each session with the first course type of the same title, or null
            Iterator<CourseType> it2 = this_run.courseTypeList.iterator();
            CourseType courseType = null;
            while (it2.hasNext()) {
                CourseType candidate = it2.next();
                if (j.z.c.i.a(candidate.getTitle(), session.getCourseTypeName())) {
                    courseType = candidate;
                    break;
                }
            }
            arrayList.add(new j.l(session, courseType));
        }
        courseSessions.setValue(arrayList);
    }
}
