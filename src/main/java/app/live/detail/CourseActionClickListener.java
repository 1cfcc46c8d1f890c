/*
 * Forwards a click on a course's action control to the adapter's CourseClickListener as
 * onCourseClick, passing only the course from the bound course-and-session pair.
 */
package app.live.detail;

import android.view.View;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;

import kotlin.Pair;

/**
 * Click listener for course action click.
 */
public final class CourseActionClickListener implements View.OnClickListener {
    /**
     * Holds the adapter, not a view model; its listener field is read on each click, and a null
     * listener makes the click a no-op.
     */
    public final EnrolledCoursesAdapter viewModel;
    public final Pair<Course, Session> courseAndSessions;

    public CourseActionClickListener(EnrolledCoursesAdapter viewModel, Pair<Course, Session> courseAndSessions) {
        this.viewModel = viewModel;
        this.courseAndSessions = courseAndSessions;
    }

    @Override
    public final void onClick(View view) {
        EnrolledCoursesAdapter.CourseClickListener listener = viewModel.listener;
        if (listener != null) {
            listener.onCourseClick(courseAndSessions.getFirst());
        }
    }
}
