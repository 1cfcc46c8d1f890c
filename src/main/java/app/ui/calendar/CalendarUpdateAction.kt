/*
 * When invoked, calls makeInvisible on the calendarView held by CustomCalendarView.
 */
package app.ui.calendar

import app.animation.makeInvisible
import com.ralrorix.zallenor.ui.customview.CustomCalendarView

class CalendarUpdateAction(private val calendarView: CustomCalendarView) : () -> Unit {

    override fun invoke() {
        calendarView.calendarView.makeInvisible()
    }
}
