package app.ui.calendar;

import android.view.View;

import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Steps the calendar forward one month while it lies before the end month; both year and month
 * are compared.
 */
public final class NextMonthClickListener implements View.OnClickListener {
    public final CustomCalendarView calendar;

    @Override
    public final void onClick(View view) {
        // Year and month are both compared so a range crossing a year boundary stays navigable.
        if (calendar.currentMonth.getYear() * 12 + calendar.currentMonth.getMonthValue()
                < calendar.endMonth.getYear() * 12 + calendar.endMonth.getMonthValue()) {
            calendar.currentMonth = calendar.currentMonth.plusMonths(1L);
            calendar.calendarView.smoothScrollToMonth(calendar.currentMonth);
        }
    }

    public NextMonthClickListener(CustomCalendarView calendar) {
        this.calendar = calendar;
    }
}
