/*
 * Opens or closes the custom calendar on the live class details screen when tapped, and animates
 * three things together: the calendar, a half turn of the dropdown arrow, and the calendar icon's
 * tint. The direction depends only on whether the calendar root is hidden right now. The arrow
 * angle and the tint are never read back, so they stay in step with the calendar only while this
 * listener is what toggles it.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.customview.CustomCalendarView;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.LiveClassDetailsBinding;

public final class LiveClassCalendarToggleListener implements View.OnClickListener {
    public final LiveClassDetailsBinding binding;
    public final LiveClassDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        LiveClassDetailsBinding binding = this.binding;
        LiveClassDetailsFragment fragment = this.fragment;
        // A hidden root is expanded and given a LiveClassScrollRestorer built from both the
        // fragment and the binding. The icon tint runs from accent_red to edit_text_content, with
        // IconTintUpdateListener attached.
        if (binding.liveClassesCustomCalendar.isRootHidden()) {
            binding.liveClassesCustomCalendar.animateVisibilityChange(new LiveClassScrollRestorer(fragment, binding));
            ImageView dropdownIcon = binding.calendarDropdownIcon;
            ViewExtensionsKt.animateViewValue(dropdownIcon, 0.0F, 180.0F);
            ImageView calendarIcon = binding.calendarIcon;
            ViewExtensionsKt.animateColors(calendarIcon, new int[]{R.color.accent_red, R.color.edit_text_content}, new IconTintUpdateListener(binding));
        } else {
            CustomCalendarView customCalendarView = binding.liveClassesCustomCalendar;
            // The collapse runs for the default 300 ms; the callback is handed the fragment, not
            // the binding.
            CustomCalendarView.animateRootHeight(customCalendarView, 300L, new LiveClassScrollInitializer(fragment));
            // This mirrors the expand branch: the arrow goes from 180 back to 0 degrees, and the
            // two tint colours run in reverse order with IconTintAnimationListener.
            ImageView dropdownIcon = binding.calendarDropdownIcon;
            ViewExtensionsKt.animateViewValue(dropdownIcon, 180.0F, 0.0F);
            ImageView calendarIcon = binding.calendarIcon;
            ViewExtensionsKt.animateColors(calendarIcon, new int[]{R.color.edit_text_content, R.color.accent_red}, new IconTintAnimationListener(binding));
        }
    }

    public LiveClassCalendarToggleListener(LiveClassDetailsBinding binding, LiveClassDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
