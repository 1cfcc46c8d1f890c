/*
 * Close handler for the insights screen. It finishes the current activity and then starts the
 * activity described by the intent that IntentFactory builds for InsightsIntentTarget.
 */
package app.insights;

import android.app.Activity;
import android.view.View;

import com.ralrorix.zallenor.ui.insights.InsightsActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.InsightsIntentTarget;

import kotlin.jvm.internal.Intrinsics;

public final class InsightsCloseClickListener implements View.OnClickListener {
  public final InsightsActivity activity;

  public InsightsCloseClickListener(InsightsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // finish only marks the activity to close, so the same activity can still start the next one
    // right after it.
    this$0.finish();
    this$0.startActivity(
        IntentFactory.createIntent(InsightsIntentTarget.INSTANCE));
  }

}
