/*
 * Pairs a date with a course type; as a data class it compares by both.
 */
package app.ui.calendar

data class CalendarEventMarker(val date: CalendarDate, val courseType: CourseTypeInfo)
