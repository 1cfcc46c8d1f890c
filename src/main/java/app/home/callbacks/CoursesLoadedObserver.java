/*
 * Observer that hands each observed course list to the activity's courses adapter through
 * loadCourses.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.course.CourseType;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import java.util.List;

/**
 * Loads observed courses into the courses adapter.
 */
public final class CoursesLoadedObserver implements androidx.lifecycle.Observer {

    public final HomeActivity activity;

    public CoursesLoadedObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // This is an unchecked cast, so the observed LiveData must carry a List of CourseType.
        List<CourseType> courses = (List<CourseType>) value;
        activity.getCoursesAdapter().loadCourses(courses);
    }
}
