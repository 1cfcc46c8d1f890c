/*
 * Reports a tap on a course row to the adapter's listener with the course its view holder holds at
 * click time. The holder is captured once, so after recycling it reports the course last bound to
 * it, and the tap is dropped when the adapter has no listener.
 */
package app.batch.adapter;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseListAdapter.CourseListViewHolder holder;

    public SectionClickListener(CourseListAdapter courseListAdapter, CourseListAdapter.CourseListViewHolder courseListViewHolder) {
        this.adapter = courseListAdapter;
        this.holder = courseListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter courseListAdapter = this.adapter;
        CourseListAdapter.CourseListViewHolder courseListViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseListViewHolder, "this$1");
        CourseListAdapter.CourseClickListener courseClickListener = courseListAdapter.listener;
        if (courseClickListener != null) {
            courseClickListener.onCourseClicked(courseListViewHolder.getCourse());
        }
    }
}
