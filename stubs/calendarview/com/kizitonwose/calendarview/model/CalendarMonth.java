// Stand-in for com.github.kizitonwose:CalendarView (model.CalendarMonth): only the members this app calls.
package com.kizitonwose.calendarview.model;

import java.io.Serializable;
import java.time.YearMonth;
import java.util.List;

/** One month as shown: its weeks of day cells. */
public final class CalendarMonth implements Comparable<CalendarMonth>, Serializable {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    @Override
    public int compareTo(CalendarMonth other) {
        return yearMonth.compareTo(other.yearMonth);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarMonth && yearMonth.equals(((CalendarMonth) o).yearMonth);
    }

    @Override
    public int hashCode() {
        return yearMonth.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarMonth { yearMonth = " + yearMonth + " }";
    }
}
