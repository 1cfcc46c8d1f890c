/*
 * Writes a rich push template into RemoteViews. Texts come from the template's DefaultText. The
 * large image comes from an ImageLoader, a downloaded URL or a placeholder, always through
 * bindLargeImage, which hides the view when there is no bitmap. Colours reach the root and the
 * close button through setInt calls by method name. Clicks are wired with pending intents: the
 * close button goes to the push worker service, while the payload action and each card or widget
 * go to the push tracker intent, all keyed by the NotificationMeta's id and request code.
 */
package app.push.template

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.config.PushUtils
import app.notification.NotificationMeta
import app.sdk.core.internal.utils.StringUtils
import app.sdk.push.model.Payload
import com.moengage.pushbase.push.MoEPushWorker
import com.ralrorix.zallenor.R
import org.json.JSONObject
import richpush.ImageLoader
import richpush.template.model.Card
import richpush.template.model.DefaultText
import richpush.template.model.NotificationTemplate
import richpush.template.model.TemplateColors
import richpush.template.model.Widget

/**
 * Fills the views of a rich push template (texts, images, colours, close button, actions) and sets
 * their click intents. Colour strings are parsed with Color.parseColor, so a malformed one throws to
 * the template builder, which then leaves the notification's view as it was.
 */
internal class RemoteViewBinder {

    /** The first of [images] that loads goes into the large image; with none it stays hidden. */
    fun bindImages(remoteViews: RemoteViews, images: List<String>, imageLoader: ImageLoader) {
        // The sequence is lazy, so images load in order and loading stops at the first non-null
        // bitmap: with [a, b, c] where a fails and b loads, c is never requested, and if all fail
        // the large image is hidden.
        val bitmap = images.asSequence().mapNotNull { imageLoader.load(it) }.firstOrNull()
        bindLargeImage(remoteViews, bitmap)
    }

    /**
     * Sets only the message; bindTemplateContent sets only the title, and bindTemplateText sets
     * both.
     */
    fun bindMessage(remoteViews: RemoteViews, template: NotificationTemplate, payload: Payload) {
        remoteViews.setTextViewText(R.id.message, template.defaultText.message)
    }

    fun bindTemplateContent(remoteViews: RemoteViews, template: NotificationTemplate, payload: Payload) {
        remoteViews.setTextViewText(R.id.title, template.defaultText.title)
    }

    fun bindTemplateText(remoteViews: RemoteViews, template: NotificationTemplate, payload: Payload) {
        remoteViews.setTextViewText(R.id.title, template.defaultText.title)
        remoteViews.setTextViewText(R.id.message, template.defaultText.message)
    }

    /** The texts, with [placeholder] in the large image until the template's own image is bound. */
    fun bindDefaultText(remoteViews: RemoteViews, defaultText: DefaultText, placeholder: Bitmap?) {
        remoteViews.setTextViewText(R.id.title, defaultText.title)
        remoteViews.setTextViewText(R.id.message, defaultText.message)
        bindLargeImage(remoteViews, placeholder)
    }

    fun bindTemplateImages(remoteViews: RemoteViews, template: NotificationTemplate, payload: Payload) {
        // With no image URL, or a download that yields null, the large image is left as it was
        // (for example a placeholder), whereas bindImages would hide it.
        val url = template.images.firstOrNull() ?: return
        StringUtils.downloadBitmap(url)?.let { bindLargeImage(remoteViews, it) }
    }

    /** The small icon (its resource is set by the caller) is shown. */
    fun setSmallIcon(context: Context, remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.smallIcon, View.VISIBLE)
    }

    fun bindSmallIcon(context: Context, remoteViews: RemoteViews) = setSmallIcon(context, remoteViews)

    fun bindCollapsedColors(colors: TemplateColors?, remoteViews: RemoteViews, rootId: Int) {
        // Null colours leave the root's background untouched.
        colors?.let { bindStylizedColors(it, remoteViews, rootId) }
    }

    fun bindStylizedColors(colors: TemplateColors, remoteViews: RemoteViews, rootId: Int) {
        // setInt calls the view's setBackgroundColor(int) by name; a null or empty colour string
        // skips it.
        if (!StringUtils.isNullOrEmpty(colors.backgroundColor)) {
            remoteViews.setInt(rootId, "setBackgroundColor", Color.parseColor(colors.backgroundColor))
        }
    }

    /** The close button is tinted with the template's colour. */
    fun bindCloseButtonColors(colors: TemplateColors?, remoteViews: RemoteViews, closeId: Int) {
        if (colors != null && !StringUtils.isNullOrEmpty(colors.backgroundColor)) {
            // setInt calls setColorFilter(int) on the close view, using the same backgroundColor
            // as the root.
            remoteViews.setInt(closeId, "setColorFilter", Color.parseColor(colors.backgroundColor))
        }
    }

    /** Shows the close button; a tap removes the notification. */
    fun bindCloseButton(remoteViews: RemoteViews, context: Context, meta: NotificationMeta) {
        // An explicit intent to the push worker service, carrying the dismiss action and this
        // notification's id.
        val intent = Intent(context, MoEPushWorker::class.java)
            .setAction(MoEPushWorker.ACTION_DISMISS_NOTIFICATION)
            .putExtra(MoEPushWorker.EXTRA_NOTIFICATION_ID, meta.notificationId)
        // FLAG_UPDATE_CURRENT makes a matching pending intent take these extras; FLAG_IMMUTABLE
        // keeps the receiver from filling in the intent.
        val pendingIntent = PendingIntent.getService(
            context, meta.requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setViewVisibility(R.id.closeButton, View.VISIBLE)
        remoteViews.setOnClickPendingIntent(R.id.closeButton, pendingIntent)
    }

    /** The payload's action as a button that opens the push with the action's id. */
    fun addActionButtons(remoteViews: RemoteViews, context: Context, meta: NotificationMeta) {
        // Without a payload action the button's views are not touched.
        val action = meta.payload.action ?: return
        val intent = PushUtils.createPushTrackerIntent(context, meta.payload.extras, meta.notificationId)
            .putExtra("moe_action_id", action.id)
        // A getActivity pending intent is distinct from the close button's getService one, even
        // with the same request code.
        val pendingIntent = PendingIntent.getActivity(
            context, meta.requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setTextViewText(R.id.actionButton, action.name)
        remoteViews.setViewVisibility(R.id.actionButton, View.VISIBLE)
        remoteViews.setOnClickPendingIntent(R.id.actionButton, pendingIntent)
    }

    /**
     * Clicks on a card and on its widget open the push with the template meta of that card and
     * widget; the card's view takes the card's actions, the widget's view the widget's.
     */
    fun bindWidgetAction(
        context: Context,
        meta: NotificationMeta,
        templateName: String,
        remoteViews: RemoteViews,
        card: Card,
        widget: Widget,
        cardViewId: Int,
        widgetViewId: Int
    ) {
        // A card or widget without actions gets no click intent, so its view is left without one.
        if (card.actions.isNotEmpty()) {
            // Widget id -1 marks a click on the card itself.
            remoteViews.setOnClickPendingIntent(cardViewId, clickIntent(context, meta, templateName, card.id, -1))
        }
        if (widget.actions.isNotEmpty()) {
            remoteViews.setOnClickPendingIntent(
                widgetViewId,
                clickIntent(context, meta, templateName, card.id, widget.id)
            )
        }
    }

    private fun clickIntent(
        context: Context,
        meta: NotificationMeta,
        templateName: String,
        cardId: Int,
        widgetId: Int
    ): PendingIntent {
        val intent = PushUtils.createPushTrackerIntent(context, meta.payload.extras, meta.notificationId)
        // The meta is a JSON string, such as {"templateName":"t","cardId":2,"widgetId":-1}.
        intent.putExtra(
            "moe_template_meta",
            JSONObject().put("templateName", templateName).put("cardId", cardId)
                .put("widgetId", widgetId).toString()
        )
        // Each card and widget needs its own request code, or their intents would replace each other.
        val requestCode = meta.requestCode + cardId * 100 + widgetId + 1
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun bindLargeImage(remoteViews: RemoteViews, bitmap: Bitmap?) {
        if (bitmap == null) {
            remoteViews.setViewVisibility(R.id.largeIcon, View.GONE)
        } else {
            remoteViews.setImageViewBitmap(R.id.largeIcon, bitmap)
            // Made visible after the bitmap is set, so a large image hidden earlier shows again.
            remoteViews.setViewVisibility(R.id.largeIcon, View.VISIBLE)
        }
    }
}
