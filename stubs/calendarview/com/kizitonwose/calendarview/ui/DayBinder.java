// Stand-in for com.github.kizitonwose:CalendarView (ui.DayBinder): only the members this app calls.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

/** Makes a day cell's container and binds a day to it. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
