package app.payment.viewmodel;

import app.fragment.util.MonthNames.DateUtils;
import com.ralrorix.core.domain.model.Batch;
import com.ralrorix.core.domain.model.course.Course;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Publishes this course's upcoming batches, sorted by start date, to the batches LiveData.
 */
public final class BatchCourseFilter implements w.c.y.e<List<Batch>> {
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
        j.z.c.i.e(courseEnrollViewModel, "this$0");
        j.z.c.i.e(course, "$courseDetails");
        u.r.y_2 batchesLiveData = courseEnrollViewModel.batches;
        ArrayList<Batch> upcomingBatches = g.d.c.a.a.l0(list, "it");
        // Keeps this course's batches whose end date lies after today
        for (Batch batch : list) {
            if (j.z.c.i.a(batch.getCourseId(), course.getCourseId())) {
                DateUtils dateUtils = DateUtils.INSTANCE;
                // The end date must match the ISO pattern with milliseconds and a literal Z.
                Date time = DateUtils.parseDate$default(dateUtils, batch.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null, 4).getTime();
                j.z.c.i.d(time, "DateUtils.parseDate(it.endDate, DateUtils.Template.ISO.template).time");
                j.z.c.i.e(time, "dateToCheck");
                Calendar instance = Calendar.getInstance();
                j.z.c.i.d(instance, "currentCalendar");
                // Today's key is taken before the calendar is moved to the end date; reversing
                // these two steps would compare the end date with itself.
                String today = dateUtils.toDateKey(instance);
                instance.setTime(time);
                // Compares day keys as strings, so a batch that ends today is excluded; this
                // relies on keys that sort in date order.
                if (today.compareTo(dateUtils.toDateKey(instance)) < 0) {
                    upcomingBatches.add(batch);
                }
            }
        }
        batchesLiveData.l(j.v.i.b0(upcomingBatches, new BatchStartDateComparator<>()));
    }
}
