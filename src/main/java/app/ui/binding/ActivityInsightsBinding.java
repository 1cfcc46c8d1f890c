/*
 * Gives typed access to the insights screen: a toolbar holding a close button and a title, a
 * BottomNavigationView, and a FragmentContainerView. inflate builds the tree from
 * activity_insights and passes the root to bind. bind resolves the five children in layout order,
 * top bar first, and either returns a complete instance or throws naming the first missing ID. All
 * fields are final and non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_insights.xml}.
 */
public final class ActivityInsightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar insightsMenuToolbar;

  @NonNull
  public final ImageView insightsMenuCloseBtn;

  @NonNull
  public final TextView insightsTitle;

  @NonNull
  public final BottomNavigationView insightsTabLayout;

  @NonNull
  public final FragmentContainerView insightsFragmentContainer;

  /**
   * Private, so every instance comes from bind with five views already found and null-checked.
   */
  private ActivityInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar insightsMenuToolbar, @NonNull ImageView insightsMenuCloseBtn,
      @NonNull TextView insightsTitle, @NonNull BottomNavigationView insightsTabLayout,
      @NonNull FragmentContainerView insightsFragmentContainer) {
    this.rootView = rootView;
    this.insightsMenuToolbar = insightsMenuToolbar;
    this.insightsMenuCloseBtn = insightsMenuCloseBtn;
    this.insightsTitle = insightsTitle;
    this.insightsTabLayout = insightsTabLayout;
    this.insightsFragmentContainer = insightsFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater derives the root's layout parameters
    // from parent but leaves adding to the branch below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsightsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The toolbar is checked first, so a
      // layout missing both the toolbar and the title reports only the toolbar.
      id = R.id.insights_menu_toolbar;
      Toolbar insightsMenuToolbar = rootView.findViewById(id);
      if (insightsMenuToolbar == null) {
        break missingId;
      }

      id = R.id.insights_menu_close_btn;
      ImageView insightsMenuCloseBtn = rootView.findViewById(id);
      if (insightsMenuCloseBtn == null) {
        break missingId;
      }

      id = R.id.insights_title;
      TextView insightsTitle = rootView.findViewById(id);
      if (insightsTitle == null) {
        break missingId;
      }

      id = R.id.insights_tab_layout;
      // The view under insights_tab_layout must be a BottomNavigationView. A different class
      // throws ClassCastException at this assignment instead of the missing-view message.
      BottomNavigationView insightsTabLayout = rootView.findViewById(id);
      if (insightsTabLayout == null) {
        break missingId;
      }

      id = R.id.insights_fragment_container;
      // Any FragmentContainerView found here is bound, even one nested deeper than the others,
      // because findViewById searches all descendants.
      FragmentContainerView insightsFragmentContainer = rootView.findViewById(id);
      if (insightsFragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups passed.
      return new ActivityInsightsBinding((ConstraintLayout) rootView, insightsMenuToolbar,
          insightsMenuCloseBtn, insightsTitle, insightsTabLayout, insightsFragmentContainer);
    }
    // id names the first lookup that returned null; getResourceName turns it into package:id/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
