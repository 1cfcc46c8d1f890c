/*
 * Handles the play button of the new-episode dialog. It records the dialog event with a true flag
 * and the content id, hands the dialog's model to its listener so the episode can be watched, and
 * then closes the dialog through safeDismiss.
 */
package app.home.dialog;

import android.view.View;

import com.ralrorix.core.domain.model.NewEpisodeDialogModel;
import com.ralrorix.zallenor.ui.home.modals.NewEpisodeNotificationDialog;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class NewEpisodePlayClickListener implements View.OnClickListener {
  public final NewEpisodeNotificationDialog dialog;

  public NewEpisodePlayClickListener(NewEpisodeNotificationDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    NewEpisodeNotificationDialog this$0 = this.dialog;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnalyticsTracker analyticsTracker = this$0.trackEventHelper;
    if (analyticsTracker != null) {
      NewEpisodeDialogModel newEpisodeDialogModel = this$0.data;
      // A null model or content id is sent as an empty string, the same as on the dismiss path.
      String contentId = newEpisodeDialogModel == null ? null : newEpisodeDialogModel.getContentId();
      if (contentId == null) {
        contentId = "";
      }
      // mask 4: the third argument takes its default value
      AnalyticsTracker.trackNewEpisodesDialog$default(analyticsTracker, true, contentId, null, 4);
    }
    // The listener is called only when both the model and the listener are set; otherwise the
    // click just tracks and closes.
    NewEpisodeDialogModel newEpisodeDialogModel = this$0.data;
    if (newEpisodeDialogModel != null) {
      NewEpisodeDialogListener newEpisodeDialogListener = this$0.listener;
      if (newEpisodeDialogListener != null) {
        newEpisodeDialogListener.onWatchNewEpisode(newEpisodeDialogModel);
      }
    }
    // Closing comes last, after the listener has been given the model.
    this$0.safeDismiss();
  }

}
