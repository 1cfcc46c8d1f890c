package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Combines two nested bindings with the scroll view, FAB and result section of one screen.
 */
public final class ScrollFabBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DonutInsightsBinding headerSection;
    public final FloatingActionButton homePageFab;
    public final ScrollView mainConstraint;
    public final ActivitySummaryBinding mainSection;
    public final LinearLayoutCompat resultSection;

    /**
     * The nested bindings are stored as given, so their views belong to the same hierarchy as
     * rootView only if the caller builds them from it.
     */
    public ScrollFabBinding(
            ConstraintLayout rootView,
            DonutInsightsBinding headerSection,
            ActivitySummaryBinding mainSection,
            LinearLayoutCompat resultSection,
            ScrollView mainConstraint,
            FloatingActionButton homePageFab) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.homePageFab = homePageFab;
        this.mainConstraint = mainConstraint;
        this.mainSection = mainSection;
        this.resultSection = resultSection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
