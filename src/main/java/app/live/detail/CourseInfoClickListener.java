/*
 * Forwards a click on a course's info control to the adapter's CourseClickListener as
 * onCourseInfoClick; of the bound pair, only the course is passed.
 */
package app.live.detail;

import android.view.View;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;

import kotlin.Pair;

/**
 * Click listener for course info click.
 */
public final class CourseInfoClickListener implements View.OnClickListener {
    /**
     * Holds the adapter whose listener is looked up at click time, so a listener set after binding
     * still receives the click, and a null listener ignores it.
     */
    public final EnrolledCoursesAdapter viewModel;
    public final Pair<Course, Session> courseAndSessions;

    public CourseInfoClickListener(EnrolledCoursesAdapter viewModel, Pair<Course, Session> courseAndSessions) {
        this.viewModel = viewModel;
        this.courseAndSessions = courseAndSessions;
    }

    @Override
    public final void onClick(View view) {
        EnrolledCoursesAdapter.CourseClickListener listener = viewModel.listener;
        if (listener != null) {
            listener.onCourseInfoClick(courseAndSessions.getFirst());
        }
    }
}
