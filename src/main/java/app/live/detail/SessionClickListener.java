/*
 * Forwards a click on a session entry to the adapter's CourseClickListener as onSessionClick,
 * passing both the course and the session from the bound pair.
 */
package app.live.detail;

import android.view.View;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;

import kotlin.Pair;

/**
 * Click listener for session click.
 */
public final class SessionClickListener implements View.OnClickListener {
    /**
     * This field holds the adapter; its listener is read on each click, and a null listener means
     * nothing happens.
     */
    public final EnrolledCoursesAdapter viewModel;
    public final Pair<Course, Session> courseAndSessions;

    public SessionClickListener(EnrolledCoursesAdapter viewModel, Pair<Course, Session> courseAndSessions) {
        this.viewModel = viewModel;
        this.courseAndSessions = courseAndSessions;
    }

    @Override
    public final void onClick(View view) {
        EnrolledCoursesAdapter.CourseClickListener listener = viewModel.listener;
        if (listener != null) {
            listener.onSessionClick(courseAndSessions.getFirst(), courseAndSessions.getSecond());
        }
    }
}
