// Stand-in for com.github.kizitonwose:CalendarView (ui.ViewContainer): only the members this app calls.
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds the views of one day cell, made once per cell view. */
public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
