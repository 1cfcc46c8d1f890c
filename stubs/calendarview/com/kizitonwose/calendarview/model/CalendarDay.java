// Stand-in for com.github.kizitonwose:CalendarView (model.CalendarDay): only the members this app calls.
package com.kizitonwose.calendarview.model;

import java.io.Serializable;
import java.time.LocalDate;

/** One day cell: its date and the month it belongs to. */
public final class CalendarDay implements Comparable<CalendarDay>, Serializable {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public int compareTo(CalendarDay other) {
        // Orders by date here; the library's CalendarDay throws UnsupportedOperationException, as
        // out-dates can share dates with another month's days.
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return date.equals(other.date) && owner == other.owner;
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay { date =  " + date + ", owner = " + owner + "}";
    }
}
