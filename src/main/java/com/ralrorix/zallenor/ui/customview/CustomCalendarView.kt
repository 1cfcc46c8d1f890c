/*
 * Calendar widget that inflates its own layout around a CalendarView, with previous/next month
 * buttons, a month header and a legend of course types. init binds the child views, attaches the
 * day binder, click listeners and scroll listener, then sets a five-month window centred on the
 * current month. setEventsList merges markers into eventsByDate, keyed by formatted date, and
 * redraws the grid; the day binder is given this view. animateRootHeight records the root's height
 * in rootHeight before animating, and animateVisibilityChange later animates back to that stored
 * height, so the first must run before the second has a target.
 */
package com.ralrorix.zallenor.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.animateMeasuredHeight
import app.animation.animateToHeight
import app.animation.fadeIn
import app.animation.makeInvisible
import app.fragment.util.MonthNames
import app.ui.calendar.CalendarDayBinder
import app.ui.calendar.CalendarEventMarker
import app.ui.calendar.CalendarMonthHeaderBinder
import app.ui.calendar.CalendarUpdateAction
import app.ui.calendar.NextMonthClickListener
import app.ui.calendar.PreviousMonthClickListener
import com.google.android.material.textview.MaterialTextView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.R
import app.ui.binding.LayoutCustomCalendarBinding
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

class CustomCalendarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init before first use and replaced by every setMonthRange call.
     */
    @JvmField
    var startMonth: YearMonth
    @JvmField
    var endMonth: YearMonth
    /**
     * Null until animateRootHeight records the root layout's current height.
     */
    var rootHeight: Int? = null
    /**
     * Keys come from MonthNames.DateUtils.formatShortDate; each value gathers every course type
     * added for that date, duplicates included.
     */
    var eventsByDate: Map<String, List<CourseType>> = LinkedHashMap()
    var shouldDisplayEvent: ((Int, CalendarDay) -> String?)? = null
    /**
     * Taken once at construction; init centres the month range on it and AnimationEndCallback
     * redraws it.
     */
    @JvmField
    var currentMonth = YearMonth.now()

    lateinit var calendarView: CalendarView
    lateinit var rootLayout: ConstraintLayout
    private lateinit var nextMonthButton: ImageView
    private lateinit var prevMonthButton: ImageView
    private lateinit var legendHolder: LinearLayout
    private lateinit var monthHeaderTv: MaterialTextView

    /** The month and year above the grid (CalendarMonthHeaderBinder writes it). */
    val monthHeader: MaterialTextView
        get() = monthHeaderTv

    /**
     * Animates the root back to rootHeight; the trailing block hides the grid and starts its
     * fade-in, and AnimationEndCallback runs when the animation ends.
     */
    fun animateVisibilityChange(onAnimationEnd: (() -> Unit)?) {
        rootLayout.animateToHeight(
            targetHeightValue = rootHeight,
            onEnd = AnimationEndCallback(onAnimationEnd, this)
        ) {
            calendarView.makeInvisible()
            calendarView.fadeIn().subscribe()
        }
    }

    /**
     * Only GONE counts as hidden; an INVISIBLE root returns false.
     */
    fun isRootHidden() = rootLayout.visibility == View.GONE

    companion object {
        const val DEFAULT_STYLE = 0

        @JvmStatic
        fun animateRootHeight(
            view: CustomCalendarView,
            duration: Long = 300L,
            onEnd: (() -> Unit)? = null
        ) {
            with(view) {
                // Stored before animating so animateVisibilityChange can restore exactly this
                // height.
                rootHeight = rootLayout.height
                rootLayout.animateMeasuredHeight(duration, onEnd, CalendarUpdateAction(this))
            }
        }
    }


    /**
     * Inflates without attaching and then adds the view by hand; the lateinit fields must be
     * filled here before the listeners below use them.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_custom_calendar, this, false)
            .apply {
                addView(this)

                val binding = LayoutCustomCalendarBinding.bind(this)
                calendarView = binding.customCalendarView
                legendHolder = binding.legendHolder
                monthHeaderTv = binding.monthHeaderTv
                nextMonthButton = binding.nextMonthButton
                prevMonthButton = binding.prevMonthButton
                rootLayout = binding.customCalendarRoot
            }

        prevMonthButton.setOnClickListener(PreviousMonthClickListener(this))
        nextMonthButton.setOnClickListener(NextMonthClickListener(this))

        // Set before setup so the first render already has the day binder.
        calendarView.dayBinder = CalendarDayBinder(this)

        // The window spans two months either side, e.g. a current month of March gives January to
        // May.
        startMonth = currentMonth.minusMonths(2)
        endMonth = currentMonth.plusMonths(2)
        // setMonthRange scrolls to the first month, so the scrollToMonth call at the end of init
        // is what leaves the current month on screen.
        setMonthRange(startMonth, endMonth)

        // The week starts on the default locale's first day, e.g. Sunday in the US or Monday in
        // Germany.
        calendarView.setup(startMonth, endMonth, WeekFields.of(Locale.getDefault()).firstDayOfWeek)

        calendarView.monthScrollListener = CalendarMonthHeaderBinder(this)

        calendarView.scrollToMonth(currentMonth)
    }

    /**
     * Replaces the range and jumps to its first month; a caller wanting another month shown must
     * scroll afterwards.
     */
    fun setMonthRange(firstMonth: YearMonth, lastMonth: YearMonth) {
        this.startMonth = firstMonth
        this.endMonth = lastMonth

        calendarView.setup(firstMonth, lastMonth, WeekFields.of(Locale.getDefault()).firstDayOfWeek)

        calendarView.scrollToMonth(firstMonth)

        calendarView.notifyCalendarChanged()
    }

    fun setEventsList(eventsList: List<CalendarEventMarker>) {
        eventsList.forEach { eventInfo ->
            val (date, courseType) = eventInfo
            val key = MonthNames.DateUtils.formatShortDate(date)
            // Rebuilds the map for each marker; two markers on one date with types A and B give
            // that key [A, B]. Old entries are never removed, so a second call appends again.
            eventsByDate = eventsByDate + (key to (eventsByDate[key].orEmpty() + courseType))
        }
        // One redraw after all markers are merged rather than one per marker.
        calendarView.notifyCalendarChanged()
    }

    /**
     * Fills the legend under the calendar with one row per course type: a dot in the course
     * colour and the course type's title.
     */
    fun buildLegend(context: Context, courseTypes: List<CourseType>) {
        // Cleared first so repeated calls replace the legend instead of adding to it.
        legendHolder.removeAllViews()
        val density = context.resources.displayMetrics.density
        courseTypes.forEach { courseType ->
            val dot = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // A null colour uses the fixed fallback; Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                setColor(Color.parseColor(courseType.courseColor ?: "#6682FF"))
                // A 10 dp dot, e.g. density 2.0 gives 20 × 20 px.
                setSize((10 * density).toInt(), (10 * density).toInt())
            }
            legendHolder.addView(TextView(context).apply {
                text = courseType.title
                setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null)
                compoundDrawablePadding = (6 * density).toInt()
                // 8 dp horizontal and 4 dp vertical padding, converted to pixels with the same
                // density.
                setPadding((8 * density).toInt(), (4 * density).toInt(), (8 * density).toInt(), (4 * density).toInt())
            })
        }
    }
}
