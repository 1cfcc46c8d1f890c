/*
 * Binds one CustomCalendarView day cell. It writes the day-of-month number and shows up to two
 * colored dots, asking shouldDisplayEvent for a color for each slot index and day.
 */
package app.ui.calendar

import android.graphics.Color
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.ralrorix.zallenor.ui.customview.CustomCalendarView

class CalendarDayBinder(private val calendarView: CustomCalendarView) :
    DayBinder<CalendarDayViewHolder> {
    override fun create(view: View) = CalendarDayViewHolder(view)
    override fun bind(container: CalendarDayViewHolder, day: CalendarDay) {
        container.dateText.text = day.date.dayOfMonth.toString()

        //slot 1
        var courseColor = calendarView.shouldDisplayEvent?.invoke(1, day)
        if (null != courseColor) {
            container.eventDot2.visibility = View.VISIBLE
            container.eventDot2.setColorFilter(Color.parseColor(courseColor))
        } else {
            // Both branches set visibility, so a container bound again for another day never keeps
            // a stale dot.
            container.eventDot2.visibility = View.GONE
        }

        //slot 2
        courseColor = calendarView.shouldDisplayEvent?.invoke(0, day)
        if (null != courseColor) {
            container.eventDot1.visibility = View.VISIBLE
            container.eventDot1.setColorFilter(Color.parseColor(courseColor))
        } else {
            container.eventDot1.visibility = View.GONE
        }
    }
}
