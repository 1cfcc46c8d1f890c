/*
 * Switches the insights screen between its lifetime and weekly fragments when a navigation bar
 * item is chosen, by passing the matching fragment class to the activity's showFragment.
 */
package app.insights;

import android.view.MenuItem;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.insights.InsightsActivity;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InsightsMenuItemListener implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
  public final InsightsActivity activity;

  public InsightsMenuItemListener(InsightsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    InsightsActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    // An id other than these two menu items falls through and leaves the current fragment in
    // place.
    switch (menuItem.getItemId()) {
      case R.id.insights_menu_lifetime:
        this$0.showFragment(LifetimeInsightsFragment.class);
        break;
      case R.id.insights_menu_weekly:
        this$0.showFragment(
            WeeklyInsightsFragment.class);
        break;
    }
    // Returning true for every id, including ids that matched nothing, tells the navigation bar to
    // show the item as selected.
    return true;
  }
}
