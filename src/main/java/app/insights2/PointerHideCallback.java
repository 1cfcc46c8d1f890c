/*
 * Handler callback that hides the details pointer of one activity-title row whenever any message
 * reaches it; the message content is only logged about, never read.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.ViewExtensionsKt;
import app.ui.binding.InsightsActivityTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHideCallback implements Handler.Callback {
  public final InsightsActivityTitleBinding $this_apply;

  public PointerHideCallback(InsightsActivityTitleBinding insightsActivityTitleBinding) {
    $this_apply = insightsActivityTitleBinding;
  }

  @Override
  public final boolean handleMessage(Message message) {
    InsightsActivityTitleBinding this_apply = $this_apply;
    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
    Intrinsics.checkNotNullParameter(message, "msg");
    Object[] objArr = new Object[0];
    timber.log.Timber.d("setSubjectExpand -> setting pointer to false", objArr);
    AppCompatImageView sublectDetailsPointer = this_apply.activityDetailsBtnPointer;
    // When the row has no pointer view, nothing is hidden and only the log line is written.
    if (sublectDetailsPointer != null) {
      ViewExtensionsKt.hideView(sublectDetailsPointer);
    }
    // Returning false means the message is not marked as handled, so the Handler's own
    // handleMessage still runs after this callback.
    return false;
  }
}
