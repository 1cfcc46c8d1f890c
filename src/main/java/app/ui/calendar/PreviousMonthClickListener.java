package app.ui.calendar;

import android.view.View;

import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Steps the shared calendar back one month, but only while its month-of-year is above the start
 * month's; comparison ignores the year.
 */
public final class PreviousMonthClickListener implements View.OnClickListener {
    public final CustomCalendarView calendar;

    @Override
    public final void onClick(View view) {
        // January never passes this check even if the start month lies in a previous year.
        if (calendar.currentMonth.getMonthValue() > calendar.startMonth.getMonthValue()) {
            calendar.currentMonth = calendar.currentMonth.minusMonths(1L);
            calendar.calendarView.smoothScrollToMonth(calendar.currentMonth);
        }
    }

    public PreviousMonthClickListener(CustomCalendarView calendar) {
        this.calendar = calendar;
    }
}
