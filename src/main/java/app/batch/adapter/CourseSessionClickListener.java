/*
 * Reports a tap on an enrolled package row to the adapter's listener with both halves of the pair
 * captured at bind time: the first cast to Course and the second cast to Session. A pair holding
 * other types would throw ClassCastException at click time, and the tap is ignored when the
 * adapter has no listener.
 */
package app.batch.adapter;

import android.view.View;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;

public final class CourseSessionClickListener implements View.OnClickListener {
    public final EnrolledPackageAdapter adapter;
    public final kotlin.Pair coursePair;

    public CourseSessionClickListener(EnrolledPackageAdapter enrolledPackageAdapter, kotlin.Pair course) {
        this.adapter = enrolledPackageAdapter;
        this.coursePair = course;
    }

    @Override
    public final void onClick(View view) {
        EnrolledPackageAdapter enrolledPackageAdapter = this.adapter;
        kotlin.Pair course = this.coursePair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrolledPackageAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$course");
        EnrolledPackageAdapter.EnrolledPackageClickListener enrolledPackageClickListener = enrolledPackageAdapter.listener;
        if (enrolledPackageClickListener != null) {
            enrolledPackageClickListener.onPackageClicked((Course) course.getFirst(), (Session) course.getSecond());
        }
    }
}
