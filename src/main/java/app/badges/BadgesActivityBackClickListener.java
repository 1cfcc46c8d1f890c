/*
 * Back handler for the badges screen. It finishes the activity, then opens either the intent saved
 * in its "activity_resume_bundle" extra or, when that extra is absent, the default route.
 */
package app.badges;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.badges.BadgesActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.RouteConstants;

import kotlin.Unit;

public final class BadgesActivityBackClickListener implements View.OnClickListener {
    public final BadgesActivity activity;

    public BadgesActivityBackClickListener(BadgesActivity badgesActivity) {
        this.activity = badgesActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // finish() only schedules the close, so the activity can still start the next screen
        // afterwards.
        activity.finish();
        Intent resumeIntent = (Intent) activity.getIntent().getParcelableExtra("activity_resume_bundle");
        Unit result;
        if (resumeIntent == null) {
            result = null;
        } else {
            activity.startActivity(resumeIntent);
            activity.finish();
            result = Unit.INSTANCE;
        }
        // Reached only when no resume intent was supplied.
        if (result == null) {
            Intent intent = IntentFactory.createIntent(RouteConstants.DEFAULT_ROUTE);
            // CLEAR_TOP with SINGLE_TOP removes screens above an existing default-route activity
            // and hands it this intent instead of creating a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
