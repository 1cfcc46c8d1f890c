/*
 * Binds the fragment_live_class_description layout. inflate builds the tree, and bind looks up
 * eleven ids in a fixed order, returning a binding only when every one resolves. The public fields
 * hold seven of these views under names that differ from their ids: listView holds
 * live_class_description_recycler_view, filterContainer holds live_classes_calendar_layout,
 * contentLayout holds loader_layout and scrollView holds package_details_root. A missing id ends
 * the lookup and raises a NullPointerException that names it.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CalendarTabsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CustomCalendarView calendar;
    public final ConstraintLayout contentLayout;
    public final ExtendedFloatingActionButton fab;
    public final LinearLayout filterContainer;
    public final TabLayout tabs;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;

    /**
     * Storage is by position. rvCollected becomes listView, rvOffers becomes filterContainer,
     * calendarView becomes calendar, tabLayout becomes tabs, extendedFab becomes fab and
     * nestedScrollView becomes scrollView. The argument order in bind's return must match this
     * list.
     */
    public CalendarTabsBinding(RelativeLayout rootView, TextView tabCodes, View upDownArrow, CardView overlayCard,
                               RecyclerView rvCollected, LinearLayout rvOffers, CustomCalendarView calendarView,
                               FragmentContainerView fcHistory, TabLayout tabLayout,
                               ExtendedFloatingActionButton extendedFab, ConstraintLayout contentLayout,
                               NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.listView = rvCollected;
        this.filterContainer = rvOffers;
        this.calendar = calendarView;
        this.tabs = tabLayout;
        this.fab = extendedFab;
        this.contentLayout = contentLayout;
        this.scrollView = nestedScrollView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout's own root, which
    // bind casts. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_class_description, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // id keeps the value of the lookup that broke out, so the message after the block always names
    // that id.
    missingId: {
      id = R.id.enrolled_live_classes_tv;
      TextView tabCodes = rootView.findViewById(id);
      if (tabCodes == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View upDownArrow = rootView.findViewById(id);
      if (upDownArrow == null) {
        break missingId;
      }

      id = R.id.live_class_description_card_view;
      CardView overlayCard = rootView.findViewById(id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.live_class_description_recycler_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.live_classes_calendar_layout;
      // filterContainer is typed LinearLayout. A view of another class under this id would not be
      // reported as missing; the assignment's implicit cast would throw a ClassCastException.
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.live_classes_custom_calendar;
      CustomCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.live_classes_package_fragment_container;
      FragmentContainerView fcHistory = rootView.findViewById(id);
      if (fcHistory == null) {
        break missingId;
      }

      id = R.id.live_classes_tab_layout;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.live_classes_whatsapp_chat;
      ExtendedFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // package_details_root is a NestedScrollView inside the tree, distinct from the root, which
      // must be a RelativeLayout.
      id = R.id.package_details_root;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a RelativeLayout; any other root
      // class throws a ClassCastException.
      return new CalendarTabsBinding((RelativeLayout) rootView, tabCodes, upDownArrow, overlayCard,
          listView, filterContainer, calendar, fcHistory, tabs, fab, contentLayout, scrollView);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
