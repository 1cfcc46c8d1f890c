package app.ui.calendar;

import android.view.View;

import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Steps the calendar forward one month while its month-of-year is below the end month's; the year
 * is not compared.
 */
public final class NextMonthClickListener implements View.OnClickListener {
    public final CustomCalendarView calendar;

    @Override
    public final void onClick(View view) {
        // December never passes this check even if the end month lies in a later year.
        if (calendar.currentMonth.getMonthValue() < calendar.endMonth.getMonthValue()) {
            calendar.currentMonth = calendar.currentMonth.plusMonths(1L);
            calendar.calendarView.smoothScrollToMonth(calendar.currentMonth);
        }
    }

    public NextMonthClickListener(CustomCalendarView calendar) {
        this.calendar = calendar;
    }
}
