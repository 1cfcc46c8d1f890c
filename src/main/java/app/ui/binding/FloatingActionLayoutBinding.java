/*
 * Assembles the floating_action_layout layout, rooted at a ConstraintLayout, from two nested
 * bindings plus an action bar, a ScrollView and a floating button. bind finds the header and
 * content views and binds each through its own class before checking the remaining ids, so a
 * failure inside a nested layout surfaces from the nested bind. ActivitySummaryBinding.bind, used
 * for the content, throws its own missing-view NullPointerException and requires that view to be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class FloatingActionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final FloatingActionButton scrollTopButton;

  @NonNull
  public final DonutInsightsBinding header;

  @NonNull
  public final ActivitySummaryBinding content;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The fab parameter becomes scrollTopButton; every other argument is stored under its own name.
   */
  public FloatingActionLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DonutInsightsBinding header, @NonNull final ActivitySummaryBinding content,
      @NonNull final LinearLayoutCompat actionBar, @NonNull final ScrollView scrollView,
      @NonNull final FloatingActionButton fab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.scrollTopButton = fab;
    this.header = header;
    this.content = content;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FloatingActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.header;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header view is bound as soon as it is found. Any error from the nested bind is
      // therefore thrown before content, action_bar, scroll_view or scroll_top_button are checked.
      DonutInsightsBinding header = DonutInsightsBinding.bind(headerView);

      id = R.id.content;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // content must be a ConstraintLayout holding all seven ids that ActivitySummaryBinding
      // requires; otherwise that class's bind throws before this method continues.
      ActivitySummaryBinding content = ActivitySummaryBinding.bind(contentView);

      id = R.id.action_bar;
      LinearLayoutCompat actionBar = rootView.findViewById(id);
      if (actionBar == null) {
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

      return new FloatingActionLayoutBinding((ConstraintLayout) rootView, header, content, actionBar,
          scrollView, scrollTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
