package app.insights;

import android.app.Activity;
import android.view.View;

import com.ralrorix.zallenor.ui.insights.InsightsActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.InsightsIntentTarget;

import j.z.c.i;

/**
 * Restarts the insights flow: finishes this activity, then starts a new intent built for the
 * insights target.
 */
public final class InsightsCloseClickListener implements View.OnClickListener {
  public final InsightsActivity activity;

  public InsightsCloseClickListener(InsightsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity this$0 = activity;
    i.e(this$0, "this$0");
    this$0.finish();
    this$0.startActivity(
        IntentFactory.createIntent(InsightsIntentTarget.INSTANCE));
  }

}
