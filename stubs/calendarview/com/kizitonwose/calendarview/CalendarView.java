// Stand-in for com.github.kizitonwose:CalendarView (CalendarView): only the members this app calls.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A month calendar over a range of months, showing one month at a time as rows of week cells.
 * Each cell view comes from the layout's {@code cv_dayViewResource} (a text view without one)
 * and is bound through the {@link DayBinder} after the current work on the main thread; {@link #scrollToMonth} moves to a month and tells
 * the month scroll listener. The stand-in is a LinearLayout, not a RecyclerView.
 */
public class CalendarView extends LinearLayout {
    private int dayViewResource;
    private DayBinder<ViewContainer> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
    private CalendarMonth currentMonth;
    private final List<Cell> cells = new ArrayList<>();

    private static final class Cell {
        final ViewContainer container;
        final CalendarDay day;

        Cell(ViewContainer container, CalendarDay day) {
            this.container = container;
            this.day = day;
        }
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("cv_dayViewResource".equals(attrs.getAttributeName(i))) {
                    // Only the attribute's name is matched, in any namespace, and every other
                    // calendar attribute is ignored. The library reads its styleable attributes,
                    // such as orientation, scroll mode and month header and footer resources.
                    dayViewResource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = (DayBinder<ViewContainer>) dayBinder;
        rebuild();
    }

    public Function1<? super CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        rebuild();
    }

    /** Sets the months shown (both ends included) and the first day of each week. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        if (endMonth.isBefore(startMonth)) {
            throw new IllegalArgumentException("startMonth: " + startMonth + " is greater than endMonth: " + endMonth);
        }
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        YearMonth shown = currentMonth == null ? startMonth : currentMonth.getYearMonth();
        if (shown.isBefore(startMonth) || shown.isAfter(endMonth)) {
            shown = startMonth;
        }
        currentMonth = buildMonth(shown);
        rebuild();
    }

    /** Shows the given month, if it is in the range, and tells the month scroll listener. */
    public void scrollToMonth(YearMonth month) {
        if (startMonth == null || month.isBefore(startMonth) || month.isAfter(endMonth)) {
            return;
        }
        currentMonth = buildMonth(month);
        rebuild();
        if (monthScrollListener != null) {
            monthScrollListener.invoke(currentMonth);
        }
    }

    /** Shows the given month, as scrollToMonth does (the stand-in does not animate). */
    public void smoothScrollToMonth(YearMonth month) {
        scrollToMonth(month);
    }

    public CalendarMonth findFirstVisibleMonth() {
        return currentMonth;
    }

    /** Binds every shown day again, once the current work on the main thread is done (as the library's list binds its cells when it lays them out). */
    public void notifyCalendarChanged() {
        post(this::bindCells);
    }

    private void bindCells() {
        for (Cell cell : cells) {
            if (dayBinder != null) {
                dayBinder.bind(cell.container, cell.day);
            }
        }
    }

    /** Binds the shown days again when [month] is the month shown. */
    public void notifyMonthChanged(YearMonth month) {
        if (currentMonth != null && currentMonth.getYearMonth().equals(month)) {
            notifyCalendarChanged();
        }
    }

    public void notifyDateChanged(LocalDate date) {
        for (Cell cell : cells) {
            if (cell.day.getDate().equals(date) && dayBinder != null) {
                // Binds at once here, unlike notifyCalendarChanged. In the library,
                // notifyDateChanged marks the item changed, and the cell is bound again at the
                // next layout.
                dayBinder.bind(cell.container, cell.day);
            }
        }
    }

    private CalendarMonth buildMonth(YearMonth month) {
        LocalDate first = month.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate cursor = first.minusDays(offset);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        while (weeks.isEmpty() || !YearMonth.from(cursor).isAfter(month)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                YearMonth owner = YearMonth.from(cursor);
                DayOwner dayOwner = owner.equals(month) ? DayOwner.THIS_MONTH
                        : owner.isBefore(month) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH;
                week.add(new CalendarDay(cursor, dayOwner));
                cursor = cursor.plusDays(1);
            }
            weeks.add(week);
        }
        return new CalendarMonth(month, weeks);
    }

    private void rebuild() {
        removeAllViews();
        cells.clear();
        if (currentMonth == null || dayBinder == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (List<CalendarDay> week : currentMonth.getWeekDays()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (CalendarDay day : week) {
                View cellView;
                // Without a day view resource, this stub uses a plain centered TextView. The
                // library fails at construction with an exception asking for cv_dayViewResource.
                if (dayViewResource != 0) {
                    cellView = inflater.inflate(dayViewResource, row, false);
                } else {
                    TextView text = new TextView(getContext());
                    text.setGravity(Gravity.CENTER);
                    cellView = text;
                }
                row.addView(cellView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                // Every rebuild creates a fresh container for each cell through dayBinder.create.
                // The library's RecyclerView reuses its cell views across months.
                cells.add(new Cell(dayBinder.create(cellView), day));
            }
        }
        post(this::bindCells);
    }
}
