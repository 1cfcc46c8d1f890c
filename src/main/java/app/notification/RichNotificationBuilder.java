/*
 * Prepares display text from a push payload and attaches a big-picture style with the payload's
 * image to a notification builder. The constructor chooses plain or HTML-rendered text once.
 * applyRichContent then downloads the image, fits landscape images to the screen width, and sets
 * the style and group key. When no image is obtained, the builder is returned unchanged.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import logger.SdkLogger;
import app.sdk.core.internal.utils.StringUtils;
import app.sdk.push.model.Payload;
import app.sdk.push.notification.model.DisplayText;
import app.sdk.push.notification.model.NotificationText;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.Builder;

public class RichNotificationBuilder {
  public Payload pushPayload;
  public int notificationId;
  public Intent intent;
  public Context context;
  public DisplayText contentConfig;

  public RichNotificationBuilder(final Context context, Payload pushPayload, int notificationId,
      Intent intent) {
    this.context = context;
    this.pushPayload = pushPayload;
    this.notificationId = notificationId;
    this.intent = intent;
    // Either HTML flag sends title, message and summary through HtmlCompat, and an empty summary
    // becomes an empty string instead of being parsed.
    boolean isNonRichNotif = pushPayload.isHtmlText || pushPayload.isHtmlContent;
    if (!isNonRichNotif) {
      NotificationText content = pushPayload.text;
      contentConfig = new DisplayText(content.title, content.message, content.summary);
    } else {
      contentConfig = new DisplayText(androidx.core.text.HtmlCompat.fromHtml(pushPayload.text.title, 63),
          androidx.core.text.HtmlCompat.fromHtml(pushPayload.text.message, 63),
          StringUtils.isEmpty(pushPayload.text.summary) ? ""
              : androidx.core.text.HtmlCompat.fromHtml(pushPayload.text.summary, 63));
    }
  }

  //region rich content
  /**
   * @param notificationBuilder {@link Builder} to which the picture style of the
   * rich notification is applied.
   */
  public Builder applyRichContent(Builder notificationBuilder) {
    Bitmap bitmap = StringUtils.getBitmapFromUrl(this.pushPayload.imageUrl);
    bitmap = scaleBitmapToDeviceSpecs(context, bitmap);
    // A failed download leaves the builder as it was, with no style and no group key.
    if (bitmap == null) {
      return notificationBuilder;
    }
    BigPictureStyle style = new BigPictureStyle();
    style.bigPicture(bitmap);
    style.setBigContentTitle(contentConfig.title);

    style.setSummaryText(contentConfig.message);
    if (notificationBuilder.mStyle != style) {
      notificationBuilder.mStyle = style;
      style.setBuilder(notificationBuilder);
    }
    // Every rich notification gets this same group key.
    notificationBuilder.mGroupKey = "moe_rich_content";
    return notificationBuilder;
  }

  private Bitmap scaleBitmapToDeviceSpecs(Context context, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    // Only landscape images are rescaled; square and portrait bitmaps keep their original size.
    if (bitmap.getWidth() > bitmap.getHeight()) {
      DisplayMetrics displayMeterics = context.getResources().getDisplayMetrics();
      int deviceWidthInPixels = displayMeterics.widthPixels;
      // Keeps the aspect ratio with integer division: a 2000x1000 bitmap on a 1080-pixel-wide
      // screen becomes 1080x540.
      int bitmapHeightInDeviceSpecs =
          (deviceWidthInPixels * bitmap.getHeight()) / bitmap.getWidth();
      try {
        return Bitmap.createScaledBitmap(bitmap, deviceWidthInPixels, bitmapHeightInDeviceSpecs,
            true);
      } catch (Exception e) {
        SdkLogger.errorWithThrowable(
            "PushBase_5.2.00_MoEngageNotificationUtils scaleBitmapToDeviceSpecs", e);
      }
    }
    // Reached for non-landscape images and when scaling throws, returning the original bitmap.
    return bitmap;
  }
  //endregion
}
