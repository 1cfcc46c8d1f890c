/*
 * Records the shown month as currentMonth and writes the header as month name, two spaces, then
 * year.
 */
package app.ui.calendar

import com.kizitonwose.calendarview.model.CalendarMonth
import com.ralrorix.zallenor.ui.customview.CustomCalendarView
import app.fragment.util.MonthNames

class CalendarMonthHeaderBinder(private val calendarView: CustomCalendarView) :
    (CalendarMonth) -> Unit {
    override fun invoke(month: CalendarMonth) {
        calendarView.currentMonth = month.yearMonth
        // month is 1-based, so March (3) reads monthNames[2].
        calendarView.monthHeader.text =
            "${MonthNames.monthNames[month.month - 1]}  ${month.year}"
    }
}
