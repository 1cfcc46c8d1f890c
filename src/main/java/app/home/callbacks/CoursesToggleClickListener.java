/*
 * Click handler that switches the course list between shown and hidden, and turns the dropdown
 * icon to match.
 */
package app.home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;
import app.ui.binding.HomeBinding;

/**
 * Toggles the visibility of the course list and rotates the icon accordingly.
 */
public final class CoursesToggleClickListener implements View.OnClickListener {

    public final HomeBinding binding;

    public CoursesToggleClickListener(HomeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        HomeBinding homeBinding = binding;
        // 0 is View.VISIBLE, so hidden is true for both INVISIBLE and GONE.
        boolean hidden = homeBinding.coursesRv.getVisibility() != 0;
        RecyclerView coursesRv = homeBinding.coursesRv;
        ViewExtensionsKt.setViewHidden(coursesRv, !hidden);
        // The icon is rotated 180 degrees when the list was hidden before the click and reset to 0
        // when it was showing.
        homeBinding.dropdownIcon.setRotationX(hidden ? 180.0f : 0.0f);
    }
}
