/*
 * Reports a tap on a course in a package list to the adapter's listener, using the first element
 * of the course pair captured when the row was bound. The pair's second element plays no part
 * here, and the tap is dropped when the adapter has no listener.
 */
package app.batch.adapter;

import android.view.View;

import com.ralrorix.core.domain.model.course.Course;

public final class CoursePackageItemClickListener implements View.OnClickListener {
    public final CoursePackageAdapter adapter;
    public final kotlin.Pair coursePair;

    public CoursePackageItemClickListener(CoursePackageAdapter coursePackageAdapter, kotlin.Pair course) {
        this.adapter = coursePackageAdapter;
        this.coursePair = course;
    }

    @Override
    public final void onClick(View view) {
        CoursePackageAdapter coursePackageAdapter = this.adapter;
        kotlin.Pair course = this.coursePair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coursePackageAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$course");
        CoursePackageAdapter.CoursePackageClickListener coursePackageClickListener = coursePackageAdapter.listener;
        if (coursePackageClickListener != null) {
            coursePackageClickListener.onCourseClicked((Course) course.getFirst());
        }
    }
}
