/*
 * Splits the courses of NonRecurringViewModel.courseTypeList into active and past groups according
 * to the emitted sessions, and posts both groups. Sessions dated before today are dropped; the
 * rest are sorted with SessionComparator(0) and cut down to the first session of each batch. The
 * course ids of those sessions decide which courses are active. Each course is paired with its
 * first matching session, active pairs are sorted with SessionComparator(1), and past pairs keep
 * the course order of courseTypeList.
 */
package app.payment.viewmodel;

import app.fragment.util.MonthNames.DateFormats;
import app.fragment.util.DateUtils;
import app.util.TextUtilsKt;
import app.util.DateReformatKt;
import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;
import com.ralrorix.core.domain.model.course.CourseType;

import unnamed.SessionComparator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SessionGrouper implements io.reactivex.functions.Consumer<List<Session>> {
    public final /* synthetic */ NonRecurringViewModel this$0;

    public SessionGrouper(NonRecurringViewModel nonRecurringViewModel) {
        this.this$0 = nonRecurringViewModel;
    }

    @Override
    public final void accept(List<Session> list) {
        NonRecurringViewModel nonRecurringViewModel = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "details");
        // Sessions from today on
        ArrayList<Session> arrayList = new ArrayList<>();
        for (Session session : list) {
            // Both sides are reduced to ISO_DAY strings, so the test works at day level and a
            // session at any time today passes. A null formatted date becomes an empty string so
            // compareTo never receives null.
            String sessionDay = DateReformatKt.formatDate(session.getDate(), DateFormats.ISO, DateFormats.ISO_DAY);
            if (sessionDay == null) {
                sessionDay = "";
            }
            if (sessionDay.compareTo(DateUtils.formatDate(DateUtils.INSTANCE, new Date(), DateFormats.ISO_DAY, null, 4)) >= 0) {
                arrayList.add(session);
            }
        }
        // Example: sessions s1 and s2 (batch b1, course c1) from today on, plus s3 (batch b2,
        // course c2) from yesterday. s3 is dropped and one session survives for b1, so with c1 and
        // c2 in courseTypeList, c1 becomes active and c2 past.
        Iterable sortedSessions = kotlin.collections.CollectionsKt.sortedWith(arrayList, new SessionComparator<>(0));
        // First upcoming session of each batch
        ArrayList firstSessionPerBatch = new ArrayList();
        // HashSet.add returns false for a batch id already seen, so only the first session of each
        // batch, in sorted order, is kept.
        HashSet hashSet = new HashSet();
        Iterator it = sortedSessions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (hashSet.add(((Session) next).getBatchId())) {
                firstSessionPerBatch.add(next);
            }
        }
        ArrayList sessionCourseIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstSessionPerBatch, 10));
        Iterator it2 = firstSessionPerBatch.iterator();
        while (it2.hasNext()) {
            sessionCourseIds.add(((Session) it2.next()).getCourseId());
        }
        // distinct keeps the first occurrence of each id; for example, kept sessions b1/c1 and
        // b2/c1 give courseIds [c1].
        List courseIds = kotlin.collections.CollectionsKt.distinct(sessionCourseIds);
        Iterable iterable = nonRecurringViewModel.courseTypeList;
        ArrayList courseLists = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            courseLists.add(((CourseType) it3.next()).getCourses());
        }
        // Courses of all course types in one list; a course listed under two types appears twice
        // and is paired twice.
        List allCourses = kotlin.collections.CollectionsKt.flatten(courseLists);
        ArrayList activeCourseList = new ArrayList();
        for (Object next : allCourses) {
            if (kotlin.collections.CollectionsKt.contains(courseIds, ((Course) next).getCourseId())) {
                activeCourseList.add(next);
            }
        }
        ArrayList activeCoursePairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activeCourseList, 10));
        Iterator it4 = activeCourseList.iterator();
        while (true) {
            Object obj = null;
            if (!it4.hasNext()) {
                break;
            }
            Course course = (Course) it4.next();
            // Linear search for the first kept session of this course, so a course with several
            // batches is paired with whichever first session comes earliest in sorted order; obj
            // is reset to null for every course.
            Iterator it5 = firstSessionPerBatch.iterator();
            while (true) {
                if (it5.hasNext()) {
                    Object next = it5.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Session) next).getCourseId(), course.getCourseId())) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            activeCoursePairs.add(new kotlin.Pair(course, obj));
        }
        List activePairs = kotlin.collections.CollectionsKt.sortedWith(activeCoursePairs, new SessionComparator<>(1));
        ArrayList pastCourseList = new ArrayList();
        for (Object next : allCourses) {
            // Complement of the active filter: the courses whose id appears in no upcoming
            // session.
            if (!kotlin.collections.CollectionsKt.contains(courseIds, ((Course) next).getCourseId())) {
                pastCourseList.add(next);
            }
        }
        ArrayList pastCoursePairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pastCourseList, 10));
        Iterator it6 = pastCourseList.iterator();
        while (true) {
            Object obj = null;
            if (!it6.hasNext()) {
                break;
            }
            Course course = (Course) it6.next();
            // Because courseIds holds every course id found in firstSessionPerBatch, this search
            // never finds a match for a past course, so each past pair holds null as its session.
            Iterator it7 = firstSessionPerBatch.iterator();
            while (true) {
                if (it7.hasNext()) {
                    Object next = it7.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Session) next).getCourseId(), course.getCourseId())) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            pastCoursePairs.add(new kotlin.Pair(course, obj));
        }
        // postValue may be called from any thread; the two LiveData values are delivered
        // separately on the main thread.
        nonRecurringViewModel.pastCourses.postValue(pastCoursePairs);
        nonRecurringViewModel.activeCourses.postValue(activePairs);
    }
}
