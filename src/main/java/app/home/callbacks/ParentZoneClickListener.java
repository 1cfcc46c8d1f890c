/*
 * Click handler for the parent zone entry in the navigation drawer. It closes the drawer first,
 * then branches on whether the view model reports a signed-up child.
 */
package app.home.callbacks;

import android.view.View;

import app.animation.ViewExtensionsKt;
import app.fragment.util.IntentFactory;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

/**
 * Closes the drawer and opens the parents menu, or tracks the parent section click otherwise.
 */
public final class ParentZoneClickListener implements View.OnClickListener {

    public final HomeActivity host;

    public ParentZoneClickListener(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.closeDrawerIfOpen();
        // With a signed-up child, it stores the "parent_zone_clicked" flag, tracks
        // PARENT_MENU_CLICKED, hides the notification count and opens PrivoZaActivity; without
        // one, it only tracks "parent_section".
        if (host.getViewModel().hasSignedUpChild()) {
            host.getViewModel().dataRepository.saveBoolean("parent_zone_clicked", true);
            host.getTrackEventHelper().trackEvent("PARENT_MENU_CLICKED", null);
            View parentZoneNotificationCount = host.getNavDrawerBinding().parentZoneNotificationCount;
            ViewExtensionsKt.hideView(parentZoneNotificationCount);
            host.startActivity(IntentFactory.createIntent(host, PrivoZaActivity.class));
        } else {
            host.trackEvent("parent_section", null);
        }
    }
}
