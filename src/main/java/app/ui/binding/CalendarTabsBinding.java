package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Keeps seven of the eleven child views passed in; tabCodes, upDownArrow, overlayCard and
 * fcHistory are accepted but not stored.
 */
public final class CalendarTabsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CustomCalendarView calendarView;
    public final ConstraintLayout contentLayout;
    public final ExtendedFloatingActionButton extendedFab;
    public final LinearLayout rvOffers;
    public final TabLayout tabLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvCollected;

    /**
     * rvOffers is a LinearLayout despite its name; only rvCollected is a RecyclerView.
     */
    public CalendarTabsBinding(RelativeLayout rootView, TextView tabCodes, View upDownArrow, CardView overlayCard,
                               RecyclerView rvCollected, LinearLayout rvOffers, CustomCalendarView calendarView,
                               FragmentContainerView fcHistory, TabLayout tabLayout,
                               ExtendedFloatingActionButton extendedFab, ConstraintLayout contentLayout,
                               NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.rvCollected = rvCollected;
        this.rvOffers = rvOffers;
        this.calendarView = calendarView;
        this.tabLayout = tabLayout;
        this.extendedFab = extendedFab;
        this.contentLayout = contentLayout;
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
