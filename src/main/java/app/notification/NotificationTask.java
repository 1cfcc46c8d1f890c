/*
 * On completion, parses the push bundle and deletes the campaign's stored images unless the
 * payload has no campaign id or asks to keep its images. Exceptions from parsing, lookup or
 * deletion are logged rather than thrown to the caller.
 */
package app.notification;

import android.content.Context;
import android.os.Bundle;

import app.task.base.TaskListener;
import logger.SdkLogger;
import app.store.ImageFileStore;
import app.sdk.core.internal.utils.StringUtils;
import app.sdk.push.model.Payload;
import app.sdk.push.internal.repository.PayloadParser;

public final class NotificationTask implements TaskListener {
  public final Context context;
  public final Bundle payload;

  public NotificationTask(Bundle payload, Context context) {
    this.payload = payload;
    this.context = context;
  }

  @Override public void onComplete() {
    try {
      Payload pushPayload = new PayloadParser().parse(payload);
      // Images are looked up by campaign id, so without one there is nothing to delete.
      if (StringUtils.isEmpty(pushPayload.campaignId)) {
        return;
      }
      if (pushPayload.retainImages) {
        return;
      }
      ImageFileStore imageFileStore = new ImageFileStore(context);
      if (imageFileStore.hasImages(pushPayload.campaignId)) {
        imageFileStore.deleteImages(pushPayload.campaignId);
      }
    } catch (Exception e) {
      SdkLogger.errorWithThrowable(
          "PushBase_5.2.00_MoEngageNotificationUtils execute() : ", e);
    }
  }
}
