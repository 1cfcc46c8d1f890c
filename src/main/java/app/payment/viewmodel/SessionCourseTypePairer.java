/*
 * Pairs each received session with the course type whose title equals the session's course type
 * name. It publishes the pairs, in session order, to the view model's courseTypes LiveData,
 * reading courseTypeList, which ChildSessionsCombiner stores before the fetch starts.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.CourseType;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class SessionCourseTypePairer implements Consumer {
    public final NonRecurringViewModel owner;

    public SessionCourseTypePairer(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        androidx.lifecycle.MutableLiveData liveData = nonRecurringViewModel.courseTypes;
        Iterable<Session> iterable = (List) obj;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Session session : iterable) {
            CourseType courseType;
            // Searches from the start for every session, so when titles repeat the earliest course
            // type wins.
            Iterator<CourseType> it = nonRecurringViewModel.courseTypeList.iterator();
            while (true) {
                if (it.hasNext()) {
                    courseType = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(courseType.getTitle(), session.getCourseTypeName())) {
                        break;
                    }
                } else {
                    // No match leaves the pair's second element null; for example, a session named
                    // X with no type titled X gives Pair(session, null).
                    courseType = null;
                    break;
                }
            }
            arrayList.add(new Pair(session, courseType));
        }
        liveData.setValue(arrayList);
    }
}
