/*
 * Turns a loaded list of sessions into input for the course list. It drops sessions dated before
 * today, sorts the rest with SessionComparator and keeps the first session per batch id. It then
 * collects the distinct course ids in that order and hands the ids, the kept sessions and the
 * child's date of birth to a CourseListUpdater, which is passed to the view model's state store.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Session;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.fragment.util.MonthNames.DateFormats;
import app.fragment.util.DateUtils;
import app.util.TextUtilsKt;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

/**
 * Consumer that processes loaded sessions and maps them to courses.
 */
public final class SessionsLoadedConsumer implements Consumer<List<Session>> {
    public final EnrolledCoursesViewModel viewModel;
    public final String childDob;

    public SessionsLoadedConsumer(EnrolledCoursesViewModel viewModel, String childDob) {
        this.viewModel = viewModel;
        this.childDob = childDob;
    }

    @Override
    public final void accept(List<Session> details) {
        EnrolledCoursesViewModel viewModel = this.viewModel;

        // Keep sessions from today on; days are compared as formatted strings
        List<Session> upcomingSessions = new ArrayList<>();
        for (Session session : details) {
            String sessionDay = TextUtilsKt.formatDate(session.getDate(), DateFormats.ISO, DateFormats.ISO_DAY);
            // A null formatted day becomes an empty string, which compares below any non-empty
            // today string, so that session is dropped.
            if (sessionDay == null) {
                sessionDay = "";
            }
            // Today is rebuilt for each session; >= keeps sessions on today itself, and string
            // order matches date order only when the day pattern has fixed-width year, month and
            // day in that order.
            String today = DateUtils.format(DateUtils.INSTANCE, new Date(), DateFormats.ISO_DAY, null, 4);
            if (sessionDay.compareTo(today) >= 0) {
                upcomingSessions.add(session);
            }
        }
        // Sorting happens before deduplication, so the order set by the comparator decides which
        // session represents each batch.
        List<Session> sortedSessions = CollectionsKt.sortedWith(upcomingSessions, new SessionComparator());

        // Only the first session of each batch is kept
        Set<Object> seenBatchIds = new HashSet<>();
        List<Session> uniqueSessions = new ArrayList<>();
        for (Session session : sortedSessions) {
            // add returns false for a batch id already seen; e.g. batches A, B, A keep the first A
            // and B, and a null batch id counts as one id.
            if (seenBatchIds.add(session.getBatchId())) {
                uniqueSessions.add(session);
            }
        }

        List courseIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueSessions, 10));
        for (Session session : uniqueSessions) {
            courseIds.add(session.getCourseId());
        }
        // distinct keeps first occurrences in order, so two kept batches of the same course yield
        // one id in sorted-session position.
        courseIds = CollectionsKt.distinct(courseIds);

        CourseListUpdater action = new CourseListUpdater(viewModel, courseIds, uniqueSessions, childDob);
        // The course list is built by CourseListUpdater through the state store, not in this
        // consumer.
        viewModel.stateStore.get(action);
    }
}
