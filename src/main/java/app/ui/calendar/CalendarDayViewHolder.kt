/*
 * Binds the day cell view once and exposes its date text and two event dots for CalendarDayBinder.
 */
package app.ui.calendar

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import app.ui.binding.ImageTextBinding

class CalendarDayViewHolder(view: View) : ViewContainer(view) {
    private val binding: ImageTextBinding = ImageTextBinding.bind(view)
    val dateText = binding.calendarDateTv
    val eventDot1 = binding.calendarDateEvent1
    val eventDot2 = binding.calendarDateEvent2
}
