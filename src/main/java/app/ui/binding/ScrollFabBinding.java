/*
 * Binds the scroll_fab layout, which nests two sub-layouts. The views with ids donut_insights and
 * content_section are each handed to another binding's bind, and the resulting bindings are stored
 * beside a bottom sheet, a scroll view and a scroll-to-top button. The lookup stops at the first
 * absent id and throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ScrollFabBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Nested bindings built from the included sub-views. Their views are resolved within those
     * sub-trees, not from this root directly.
     */
    public final DonutInsightsBinding donutInsights;
    public final FloatingActionButton scrollTopButton;
    public final ScrollView scrollView;
    public final ActivitySummaryBinding contentSection;
    public final LinearLayoutCompat bottomSheet;

    /**
     * Storage is positional: headerSection becomes donutInsights, mainSection becomes
     * contentSection, resultSection becomes bottomSheet, mainConstraint becomes scrollView and
     * homePageFab becomes scrollTopButton.
     */
    public ScrollFabBinding(
            ConstraintLayout rootView,
            DonutInsightsBinding headerSection,
            ActivitySummaryBinding mainSection,
            LinearLayoutCompat resultSection,
            ScrollView mainConstraint,
            FloatingActionButton homePageFab) {
        this.root = rootView;
        this.donutInsights = headerSection;
        this.scrollTopButton = homePageFab;
        this.scrollView = mainConstraint;
        this.contentSection = mainSection;
        this.bottomSheet = resultSection;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ScrollFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the scroll_fab root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.scroll_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFabBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.donut_insights;
      // Only the included view's presence is checked here. Its contents are left to
      // DonutInsightsBinding.bind, which runs before any later id is looked up.
      View donutInsightsView = rootView.findViewById(id);
      if (donutInsightsView == null) {
        break missingId;
      }
      DonutInsightsBinding donutInsights = DonutInsightsBinding.bind(donutInsightsView);

      id = R.id.content_section;
      View contentSectionView = rootView.findViewById(id);
      if (contentSectionView == null) {
        break missingId;
      }
      // The second sub-binding is built before bottom_sheet is looked up, so failures surface in
      // this order.
      ActivitySummaryBinding contentSection = ActivitySummaryBinding.bind(contentSectionView);

      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_top_button;
      FloatingActionButton scrollTopButton = rootView.findViewById(id);
      if (scrollTopButton == null) {
        break missingId;
      }

      // The root cast requires scroll_fab's root to be a ConstraintLayout.
      return new ScrollFabBinding((ConstraintLayout) rootView, donutInsights, contentSection,
          bottomSheet, scrollView, scrollTopButton);
    }
    // The message names whichever id was held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
