/*
 * Click handler that starts the intent IntentFactory builds for HelpUrls.HELP_URL from the host
 * activity.
 */
package app.home.callbacks;

import android.view.View;

import app.fragment.util.HelpUrls;
import app.fragment.util.IntentFactory;
import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Opens the help page.
 */
public final class HelpLinkClickListener implements View.OnClickListener {

    public final HomeActivity host;

    public HelpLinkClickListener(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        host.startActivity(IntentFactory.createUrlIntent(HelpUrls.HELP_URL));
    }
}
