// Stand-in for com.github.kizitonwose:CalendarView (model.DayOwner): only the members this app calls.
package com.kizitonwose.calendarview.model;

/** Which month a shown day belongs to. */
public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
