/*
 * Builds the collapsed RemoteViews of a rich push notification from a NotificationTemplate and
 * stores it on the NotificationMeta's notification. buildCollapsedView picks a builder by the
 * collapsed template's type string. Each builder inflates its own layout, binds colors, text,
 * images and the close button through a RemoteViewBinder, wires click PendingIntents, and only
 * then assigns contentView. True means the content view was set; false means the template was
 * missing, unsupported or incomplete, or an exception was caught and logged.
 */
package app.push.template

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import app.config.PushUtils
import app.config.SdkConfig
import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils
import app.notification.NotificationMeta
import com.ralrorix.zallenor.R
import logger.Logger
import org.json.JSONObject
import richpush.ImageLoader
import richpush.template.model.Card
import richpush.template.model.CollapsedTemplate
import richpush.template.model.NotificationTemplate

internal class CollapsedTemplateBuilder(
    private val context: Context,
    private val template: NotificationTemplate,
    private val metaData: NotificationMeta
) {

    private val logTag = "RichPush_2.2.00_CollapsedTemplateBuilder"

    /**
     * Returns false without logging when there is no collapsed part. Any type other than
     * "stylizedBasic" or "imageBanner" is logged and also gives false.
     */
    fun buildCollapsedView(): Boolean {
        val collapsedModel = template.collapsedTemplate ?: return false

        return when (collapsedModel.type) {
            "stylizedBasic" -> buildStylizedBasic(collapsedModel)
            "imageBanner" -> buildImageBanner(collapsedModel)
            else -> {
                SdkLogger.verbose("$logTag build() : Given collapsed mode not supported. Mode: ${collapsedModel.type}")
                false
            }
        }
    }

    /**
     * Uses only the first card and that card's first widget, and ignores any others. No cards, no
     * widgets, a widget type other than "image" or a failed download each return false.
     */
    private fun buildImageBanner(collapsedModel: CollapsedTemplate): Boolean = try {
        SdkLogger.verbose("$logTag buildImageBanner() : Will try to build image banner template")
        if (template.collapsedTemplate == null) false
        else {
            SdkLogger.verbose("$logTag buildImageBanner() : Collapsed template: ${template.collapsedTemplate}")
            val remoteViews = RemoteViews(context.packageName,
                R.layout.moe_rich_push_image_banner_collapsed)
            if (collapsedModel.cards.isEmpty()) false
            else {
                val binder = RemoteViewBinder()
                binder.bindCollapsedColors(collapsedModel.colors, remoteViews,
                    R.id.collapsedRootView)

                // The close button takes the template-wide colors, not the collapsed colors bound
                // just above.
                if (metaData.payload.hasCloseButton) {
                    binder.bindCloseButtonColors(template.colors, remoteViews, R.id.closeButton)
                    binder.bindCloseButton(remoteViews, context, metaData)
                }

                val card: Card = collapsedModel.cards[0]
                if (card.widgets.isEmpty()) false
                else {
                    val widget = card.widgets[0]
                    if (widget.type == "image") {
                        // A null bitmap leads to false, so this banner is never shown without its
                        // image.
                        val bitmap = StringUtils.downloadBitmap(widget.url)
                        if (bitmap != null) {
                            remoteViews.setImageViewBitmap(R.id.imageBanner,
                                ImageLoader.processBitmap(context, bitmap))
                            // Without card or widget actions the whole view opens the push
                            if (widget.actions.isEmpty() && card.actions.isEmpty()) {
                                val templateName = template.name
                                val pushIntent = PushUtils.createPushTrackerIntent(context,
                                    metaData.payload.extras, metaData.requestCode)
                                // A cardId and widgetId of -1 mark a click on the whole view; for
                                // a template named "sale" the extra is
                                // {"templateName":"sale","cardId":-1,"widgetId":-1}.
                                val meta = JSONObject().put("templateName",
                                    templateName).put("cardId", -1)
                                    .put("widgetId", -1).toString()
                                pushIntent.putExtra("moe_template_meta", meta)
                                // The request code is the notification's own, and
                                // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take
                                // these new extras.
                                val pendingIntent = PendingIntent.getActivity(context,
                                    metaData.requestCode, pushIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT)
                                remoteViews.setOnClickPendingIntent(R.id.collapsedRootView,
                                    pendingIntent)
                            } else {
                                // When the card or the widget has actions, the click wiring goes
                                // to the binder, with R.id.card and R.id.imageBanner as the target
                                // views.
                                binder.bindWidgetAction(context, metaData, template.name,
                                    remoteViews, card, widget, R.id.card, R.id.imageBanner)
                            }
                            // Assigning contentView is the last step, so this method leaves it
                            // unassigned on every false return or caught exception above.
                            metaData.notification.contentView = remoteViews
                            true
                        } else false
                    } else false
                }
            }
        }
    } catch (e: Exception) {
        Logger.logException(logTag, " buildImageBanner() : ", e); false
    }

    /**
     * Needs both a title and a message in the default text. Colors and the small icon are
     * optional, and the close button is bound without colors here.
     */
    private fun buildStylizedBasic(collapsedModel: CollapsedTemplate): Boolean = try {
        SdkLogger.verbose("$logTag buildStylizedBasic() : Will try to build collapsed stylised " +
            "basic template")
        val defaultTemplateText = template.defaultText
        if (StringUtils.isNullOrEmpty(defaultTemplateText.title) || StringUtils.isNullOrEmpty(
                defaultTemplateText.message)) {
            SdkLogger.error("$logTag buildStylizedBasic() : Does not have minimum text.")
            false
        } else if (template.collapsedTemplate != null) {
            val remoteViews = RemoteViews(context.packageName,
                R.layout.moe_rich_push_stylized_basic_collapsed)
            val binder = RemoteViewBinder()
            collapsedModel.colors?.let {
                binder.bindStylizedColors(it, remoteViews, R.id.collapsedRootView)
            }
            binder.bindDefaultText(remoteViews, template.defaultText,
                ImageLoader.getIconPlaceholder(context))
            binder.bindTemplateText(remoteViews, template, metaData.payload)
            // A smallIconRes of -1 skips both the icon resource and the binder's small-icon step.
            if (SdkConfig.getInstance().pushConfig.iconConfig.smallIconRes != -1) {
                remoteViews.setImageViewResource(R.id.smallIcon,
                    SdkConfig.getInstance().pushConfig.iconConfig.smallIconRes)
                binder.bindSmallIcon(context, remoteViews)
            }
            binder.bindTemplateImages(remoteViews, template, metaData.payload)

            if (metaData.payload.hasCloseButton) {
                binder.bindCloseButton(remoteViews, context, metaData)
            }

            // Click on the whole view, not tied to a card or widget
            val templateName = template.name
            // Always wires the whole-view click, because this builder binds no card or widget
            // actions.
            val pushIntent = PushUtils.createPushTrackerIntent(context,
                metaData.payload.extras, metaData.requestCode)
            val meta = JSONObject().put("templateName", templateName)
                .put("cardId", -1).put("widgetId", -1).toString()
            pushIntent.putExtra("moe_template_meta", meta)
            val pendingIntent = PendingIntent.getActivity(context, metaData.requestCode,
                pushIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            remoteViews.setOnClickPendingIntent(R.id.collapsedRootView, pendingIntent)

            metaData.notification.contentView = remoteViews
            true
        } else false
    } catch (e: Exception) {
        // Any exception from inflating, binding or building the intent is logged and turned into
        // false.
        Logger.logException(logTag, " addColoredCollapsed() : ", e); false
    }

}
