/*
 * Opens the navigation drawer on a hamburger tap, after the parent check if one is needed, under
 * the "home_screen_hamburger" tag.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.HomeActivity;

public final class HamburgerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HamburgerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showParentCheckIfNeeded("home_screen_hamburger", false, new DrawerOpenAction(activity));
    }
}
