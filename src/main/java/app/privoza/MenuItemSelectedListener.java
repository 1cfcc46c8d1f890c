/*
 * Bottom navigation listener that selects tab 3 for the subscription item and tab 0 for any other
 * item. It returns true so the tapped item is shown as selected.
 */
package app.privoza;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class MenuItemSelectedListener implements NavigationBarView.OnItemSelectedListener {

    public final PrivoZaActivity activity;


    public MenuItemSelectedListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        PrivoZaActivity activity = this.activity;
        if (menuItem.getItemId() == R.id.parent_menu_subscription) {
            activity.selectTab(3);
        } else {
            activity.selectTab(0);
        }
        return true;
    }
}
