/*
 * Runs the caller's optional end action, then has the calendar redraw the month held in
 * currentMonth.
 */
package com.ralrorix.zallenor.ui.customview

class AnimationEndCallback(
    private val onAnimationEnd: (() -> Unit)?,
    private val view: CustomCalendarView
) : () -> Unit {
    override fun invoke() {
        onAnimationEnd?.invoke()
        val month = view.currentMonth
        view.calendarView.notifyMonthChanged(month)
    }
}
