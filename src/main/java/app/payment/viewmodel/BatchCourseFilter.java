/*
 * Turns an emitted list of batches into the upcoming batches for the captured course and publishes
 * them to CourseEnrollViewModel.batches. A batch passes when its course id equals the course's and
 * its end date, reduced by DateUtils.toDateKey, compares after today's key. The batches that pass
 * are sorted with BatchStartDateComparator and only then set on the LiveData, so observers see one
 * sorted list per emission.
 */
package app.payment.viewmodel;

import app.fragment.util.DateUtils;
import com.ralrorix.core.domain.model.Batch;
import com.ralrorix.core.domain.model.course.Course;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class BatchCourseFilter implements io.reactivex.functions.Consumer<List<Batch>> {
    public final /* synthetic */ Course $courseDetails;
    public final /* synthetic */ CourseEnrollViewModel this$0;

    public BatchCourseFilter(CourseEnrollViewModel courseEnrollViewModel, Course course) {
        this.this$0 = courseEnrollViewModel;
        this.$courseDetails = course;
    }

    @Override
    public final void accept(List<Batch> list) {
        CourseEnrollViewModel courseEnrollViewModel = this.this$0;
        Course course = this.$courseDetails;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseEnrollViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(course, "$courseDetails");
        androidx.lifecycle.MutableLiveData batchesLiveData = courseEnrollViewModel.batches;
        // A null emitted list throws NullPointerException here, before any filtering; the new
        // ArrayList collects the passing batches in input order.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it"); ArrayList<Batch> upcomingBatches = new ArrayList<>();
        // Keeps this course's batches whose end date lies after today
        for (Batch batch : list) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(batch.getCourseId(), course.getCourseId())) {
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The pattern quotes T and Z, so both are matched as literal characters in the end
                // date string.
                Date time = DateUtils.parseDate(dateUtils, batch.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null, 4).getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "DateUtils.parseDate(it.endDate, DateUtils.Template.ISO.template).time");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "dateToCheck");
                Calendar instance = Calendar.getInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "currentCalendar");
                // Today's key must be taken before setTime below, because the same Calendar is
                // then moved to the end date and reused for the second key.
                String today = dateUtils.toDateKey(instance);
                instance.setTime(time);
                // Strict string comparison of the two keys: a batch whose end date gives today's
                // key is dropped, and only later ones are kept.
                if (today.compareTo(dateUtils.toDateKey(instance)) < 0) {
                    upcomingBatches.add(batch);
                }
            }
        }
        // setValue delivers at once and must run on the main thread, so this consumer has to be
        // observed there.
        batchesLiveData.setValue(kotlin.collections.CollectionsKt.sortedWith(upcomingBatches, new BatchStartDateComparator()));
    }
}
