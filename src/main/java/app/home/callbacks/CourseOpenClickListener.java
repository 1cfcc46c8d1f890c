/*
 * Marks a course as opened when its row is tapped, tells the adapter's listener about the
 * selection, and redraws that row.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.core.domain.model.course.CourseType;

public final class CourseOpenClickListener implements View.OnClickListener {
    public final CourseType course;
    public final CourseTypeAdapter adapter;
    public final int position;

    public CourseOpenClickListener(CourseType course, CourseTypeAdapter adapter, int position) {
        this.course = course;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before the listener runs, so the listener and the redraw both see the
        // opened state.
        course.setOpened(true);
        CourseTypeAdapter.CourseTypeListener listener = adapter.listener;
        // The adapter's listener may be absent; the flag and the redraw still happen.
        if (listener != null) {
            listener.onCourseSelected(course);
        }
        // Only the tapped position is rebound, so that row shows its new opened state.
        adapter.notifyItemChanged(position);
    }
}
