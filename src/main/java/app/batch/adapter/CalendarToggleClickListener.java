/*
 * Switches a row's calendar between two states on each tap, changing the icon tint and turning the
 * chevron to match. The direction comes only from the calendar view's own hidden flag, so no
 * separate expanded state is kept and repeated taps alternate.
 */
package app.batch.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

import app.animation.ViewExtensionsKt;

public final class CalendarToggleClickListener implements View.OnClickListener {
    public final BatchAdapter.BatchViewHolder holder;

    public CalendarToggleClickListener(BatchAdapter.BatchViewHolder batchViewHolder) {
        this.holder = batchViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BatchAdapter.BatchViewHolder batchViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchViewHolder, "this$0");
        // Hidden calendar: the icon takes the first tint, the calendar's visibility animation runs
        // and the chevron turns from 0 to 180 degrees. The return keeps the other branch from also
        // running.
        if (batchViewHolder.binding.calendar.isRootHidden()) {
            batchViewHolder.binding.icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
            CustomCalendarView customCalendarView = batchViewHolder.binding.calendar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customCalendarView, "binding.liveClassesEnrollCustomCalendar");
            customCalendarView.animateVisibilityChange(null);
            ImageView imageView = batchViewHolder.binding.chevron;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.batchesCalendarExpandDropdownIcon");
            ViewExtensionsKt.animateViewValue(imageView, 0.0f, 180.0f);
            return;
        }
        // Shown calendar: the reverse path, with the second tint, a root-height animation of 300
        // and the chevron turned back from 180 to 0, so two taps leave the chevron where it began.
        batchViewHolder.binding.icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#F24954")));
        CustomCalendarView calendarView = batchViewHolder.binding.calendar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendarView, "binding.liveClassesEnrollCustomCalendar");
        CustomCalendarView.animateRootHeight(calendarView, 300L, null);
        ImageView dropdownIcon = batchViewHolder.binding.chevron;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dropdownIcon, "binding.batchesCalendarExpandDropdownIcon");
        ViewExtensionsKt.animateViewValue(dropdownIcon, 180.0f, 0.0f);
    }
}
