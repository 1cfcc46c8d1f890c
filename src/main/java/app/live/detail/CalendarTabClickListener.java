/*
 * Switches the live-classes list to the teacher-led view on click: it swaps in the fragment's
 * session adapter, fills it with the view model's courses followed by its filtered courses, fades
 * the list in and restyles both tab buttons. The fragment's isSignedIn flag serves as the tab
 * state; this listener acts only while it is true and then sets it to false, so a second click on
 * the same tab does nothing.
 */
package app.live.detail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.live.LiveClassesFragment;

import java.util.List;

import app.animation.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;

/**
 * Click listener for the teacher-led tab.
 */
public final class CalendarTabClickListener implements View.OnClickListener {
    public final LiveClassesFragment fragment;

    public CalendarTabClickListener(LiveClassesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LiveClassesFragment fragment = this.fragment;

        if (fragment.isSignedIn) {
            // The list is hidden before the adapter swap, so the new rows appear through the
            // fade-in rather than all at once.
            fragment.getBinding().liveClassesRv.setAlpha(0f);
            fragment.getBinding().liveClassesRv.setAdapter(fragment.sessionAdapter);

            EnrolledCoursesAdapter sessionAdapter = fragment.sessionAdapter;
            // plus returns a new list with the filtered courses after the courses, e.g. 2 courses
            // and 3 filtered courses give 5 items in that order.
            List toShow = CollectionsKt.plus(fragment.getLiveClassesViewModel().courses,
                fragment.getLiveClassesViewModel().filteredCourses);
            // The item list is replaced wholesale, and notifyDataSetChanged redraws every row
            // because no per-item diff is computed.
            sessionAdapter.items.clear();
            sessionAdapter.items.addAll(toShow);
            sessionAdapter.notifyDataSetChanged();

            // Fade the list back in
            ViewExtensionsKt.animateAlpha(fragment.getBinding().liveClassesRv, 1f).subscribe();
            fragment.getBinding().teacherLedButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DBF9F4")));
            fragment.getBinding().selfTaughtButton.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.transparent, null));
            fragment.getBinding().teacherLedButton.setTextColor(Color.parseColor("#F22D3A"));
            // -1 as an ARGB int is opaque white, marking the self-taught tab as unselected.
            fragment.getBinding().selfTaughtButton.setTextColor(-1);
            fragment.isSignedIn = !fragment.isSignedIn;
        }
    }
}
