/*
 * Observer that restarts HomeActivity when it receives true. It finishes the current instance and
 * starts a new one, carrying the "course_id" parcelable extra across; false leaves the activity
 * untouched.
 */
package app.home.callbacks;

import android.content.Intent;

import com.ralrorix.core.domain.model.course.CourseType;
import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Restarts the home screen, keeping the selected course, when the observed flag is true.
 */
public final class CourseRestartListener implements androidx.lifecycle.Observer {

    public final HomeActivity activity;

    public CourseRestartListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean restart = (Boolean) value;
        if (restart) {
            activity.finish();
            Intent intent = new Intent(activity, HomeActivity.class);
            Intent currentIntent = activity.getIntent();
            // The extra is copied only when the current intent exists and carries it; otherwise
            // the new instance starts with no "course_id" extra.
            if (currentIntent != null) {
                CourseType extra = currentIntent.getParcelableExtra("course_id");
                if (extra != null) {
                    intent.putExtra("course_id", extra);
                }
            }
            activity.startActivity(intent);
        }
    }
}
