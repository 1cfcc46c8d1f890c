/*
 * Turns a click on a course card into onCourseClick on the adapter's listener, finding the course
 * from the holder's adapter position at click time rather than at bind time.
 */
package app.live.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.core.domain.model.course.Course;

import app.ui.cardholder.LearnMoreLevelCardHolder;

/**
 * Click listener for course item click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(CourseListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter.OnCourseClickListener listener = adapter.listener;
        if (listener != null) {
            // The holder must be a LearnMoreLevelCardHolder for this cast to hold; reading the
            // position now keeps the mapping right after inserts or removals since binding.
            int position = ((LearnMoreLevelCardHolder) holder).getBindingAdapterPosition();
            // NO_POSITION means the holder is detached or waiting for a layout update; returning
            // early avoids calling get(-1) on the course list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Course course = adapter.courses.get(position);
            listener.onCourseClick(course);
        }
    }
}
