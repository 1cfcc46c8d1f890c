/*
 * Handles the dismiss button of the new-episode dialog. It records the dialog event with a false
 * flag and the dialog's content id when the dialog has an analytics tracker, and then dismisses
 * the dialog either way.
 */
package app.home.dialog;

import android.view.View;

import com.ralrorix.core.domain.model.NewEpisodeDialogModel;
import com.ralrorix.zallenor.ui.home.modals.NewEpisodeNotificationDialog;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class NewEpisodeDismissClickListener implements View.OnClickListener {
  public final NewEpisodeNotificationDialog dialog;

  public NewEpisodeDismissClickListener(NewEpisodeNotificationDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    NewEpisodeNotificationDialog this$0 = this.dialog;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnalyticsTracker analyticsTracker = this$0.trackEventHelper;
    if (analyticsTracker != null) {
      NewEpisodeDialogModel newEpisodeDialogModel = this$0.data;
      // A missing model or content id is sent as an empty string, so the event is still recorded.
      String contentId = newEpisodeDialogModel == null ? null : newEpisodeDialogModel.getContentId();
      if (contentId == null) {
        contentId = "";
      }
      // mask 4: the third argument takes its default value
      AnalyticsTracker
          .trackNewEpisodesDialog$default(analyticsTracker, false, contentId, null, 4);
    }
    // Dismissal runs after tracking and does not depend on whether a tracker was present.
    this$0.dismiss();
  }
}
