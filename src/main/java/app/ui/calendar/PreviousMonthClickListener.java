package app.ui.calendar;

import android.view.View;

import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Steps the shared calendar back one month, but only while its current month is after the start
 * month; comparison includes the year.
 */
public final class PreviousMonthClickListener implements View.OnClickListener {
    public final CustomCalendarView calendar;

    @Override
    public final void onClick(View view) {
        // Earlier months stay reachable when the start month lies in a previous year.
        if (calendar.currentMonth.isAfter(calendar.startMonth)) {
            calendar.currentMonth = calendar.currentMonth.minusMonths(1L);
            calendar.calendarView.smoothScrollToMonth(calendar.currentMonth);
        }
    }

    public PreviousMonthClickListener(CustomCalendarView calendar) {
        this.calendar = calendar;
    }
}
