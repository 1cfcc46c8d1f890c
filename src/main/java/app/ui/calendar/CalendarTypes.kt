package app.ui.calendar

import com.ralrorix.core.domain.model.course.CourseType
import java.util.Date

/** The day of a calendar event (CustomCalendarView keys its events by it, formatShortDate). */
typealias CalendarDate = Date

/** The course type an event of the calendar stands for. */
typealias CourseTypeInfo = CourseType
