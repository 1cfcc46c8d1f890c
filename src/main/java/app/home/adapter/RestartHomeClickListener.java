/*
 * On click, finishes the ThemeActivity and starts the home route intent built by IntentFactory.
 */
package app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.RouteConstants;

public final class RestartHomeClickListener implements View.OnClickListener {
    public final ThemeActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // finish only schedules the activity to close, so calling startActivity on it afterwards
        // still launches the new screen.
        activity.finish();
        Intent intent = IntentFactory.routeIntent(RouteConstants.HOME);
        // Together these flags make an existing home activity in the task reuse itself and receive
        // the intent, removing activities above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public RestartHomeClickListener(ThemeActivity activity) {
        this.activity = activity;
    }
}
