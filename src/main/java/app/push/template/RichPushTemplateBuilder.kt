/*
 * Builds the expanded view of a rich push notification from a parsed template, attaches a
 * clear-notification delete intent, and rewrites the payload extras to match the template's
 * default action. buildBigTextStyleNotification fills a RemoteViews layout through
 * RemoteViewBinder and sets it on the NotificationMeta builder only after every step succeeds.
 * setDeleteIntent routes the cleared event to the push worker service with template metadata as
 * JSON. updateDefaultAction mutates the same payload extras bundle, so a content intent built from
 * those extras sees the rewritten routing keys only if the intent is created afterwards.
 */
package app.push.template

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import com.moengage.pushbase.push.MoEPushWorker
import com.ralrorix.zallenor.R
import org.json.JSONObject
import logger.Logger
import app.config.PushUtils
import app.config.SdkConfig
import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils
import app.notification.NotificationMeta
import richpush.template.model.CouponAction
import richpush.template.model.NavigationAction
import richpush.ImageLoader
import richpush.template.model.NotificationTemplate

private const val TAG = "RichPush_2.2.00_TemplateBuilder"

/**
 * Maximum line count given to the message view in the expanded layout.
 */
private const val TEXT_LINE_BIG = 13

class RichPushTemplateBuilder {

    @Suppress("LongMethod", "TooGenericExceptionCaught")
    fun buildBigTextStyleNotification(
        context: Context,
        template: NotificationTemplate,
        meta: NotificationMeta
    ) {
        // Any failure here, such as Color.parseColor rejecting a bad colour string, is only
        // logged, so the builder keeps no custom big content view.
        try {
            SdkLogger.verbose("$TAG buildBigTextStyleNotification() : Building big text notification. $template")
            val bigContentView =
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_stylized_basic_big_text
                )
            val builder = RemoteViewBinder()
            bigContentView.setInt(R.id.message, "setMaxLines", TEXT_LINE_BIG)
            // The collapsed template's background colour is reused for the expanded root, and only
            // when that string is non-empty.
            if (template.collapsedTemplate?.colors != null &&
                !StringUtils.isNullOrEmpty(template.collapsedTemplate?.colors?.backgroundColor)
            ) {
                bigContentView.setInt(
                    R.id.expandedRootView,
                    "setBackgroundColor",
                    Color.parseColor(template.collapsedTemplate?.colors?.backgroundColor)
                )
            }
            builder.bindImages(bigContentView, template.images, ImageLoader.get(context))
            val payload = meta.payload
            builder.bindMessage(bigContentView, template, payload)

            // A configured value of -1 means no small icon resource, so the icon view keeps its
            // layout default.
            if (SdkConfig.getInstance().pushConfig.notificationConfig.smallIconResId != -1) {
                bigContentView.setImageViewResource(
                    R.id.smallIcon,
                    SdkConfig.getInstance().pushConfig.notificationConfig.smallIconResId
                )
                builder.setSmallIcon(context, bigContentView)
            }
            builder.bindTemplateContent(bigContentView, template, payload)
            if (meta.payload.hasActions) {
                builder.addActionButtons(bigContentView, context, meta)
            }
            val notificationId = meta.notificationId
            // The notification id is the request code, and FLAG_UPDATE_CURRENT replaces the extras
            // of an existing pending intent with that id. A later build for the same notification
            // therefore carries the current payload.
            val contentIntent =
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    PushUtils.createPushTrackerIntent(
                        context,
                        meta.payload.extras,
                        notificationId
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            // Tapping anywhere on the expanded root opens the tracker intent.
            bigContentView.setOnClickPendingIntent(R.id.expandedRootView, contentIntent)
            // The view is attached last, so a failure in any earlier step leaves the builder
            // without a custom big view.
            meta.builder.setCustomBigContentView(bigContentView)
        } catch (exception: Exception) {
            Logger.errorWithThrowable(TAG, " buildBigTextStyleNotification() : ", exception)
        }
    }

    fun setDeleteIntent(
        context: Context, template: NotificationTemplate,
        notificationMeta: NotificationMeta
    ) {
        /**
         * Create the delete intent on notification cleared.
         */
        val intentDeleted = Intent(context, MoEPushWorker::class.java)
        intentDeleted.putExtras(notificationMeta.payload.extras)
        val type = template.templateName
        // Card and widget ids are -1 because this delete event concerns the whole notification
        // rather than one part of it.
        val deleteWhen = JSONObject()
        deleteWhen.put("templateName", type)
        deleteWhen.put("cardId", -1)
        deleteWhen.put("widgetId", -1)
        val deletePayload = deleteWhen.toString()
        intentDeleted.putExtra("moe_template_meta", deletePayload)
        intentDeleted.action = "ACTION_NOTIFICATION_CLEARED"
        // Request code is the notification id with bits of 501 set.
        val deleteIntent =
            PendingIntent.getService(
                context, notificationMeta.notificationId or 501,
                intentDeleted, PendingIntent.FLAG_UPDATE_CURRENT
            )

        notificationMeta.builder.setDeleteIntent(deleteIntent)
    }

    @Suppress("ComplexMethod")
    fun updateDefaultAction(
        template: NotificationTemplate,
        meta: NotificationMeta
    ) {
        // A template without actions is rejected before the payload is touched.
        if (template.actions.isEmpty()) {
            throw IllegalStateException("Default action cannot be empty.")
        }
        // Earlier routing keys are cleared first, so only keys written by this template's actions
        // remain. If no action matches, none of these keys stay in the payload.
        val extras = meta.payload.extras
        extras.remove("gcm_notificationType")
        extras.remove("gcm_activityName")
        extras.remove("gcm_webUrl")
        extras.remove("moe_webUrl")
        extras.remove("gcm_show_dialog")
        extras.remove("gcm_coupon_code")

        // Actions are applied in list order, and a later action overwrites the same keys set by an
        // earlier one. An action whose type string does not match its class is skipped.
        for (action in template.actions) {
            when (action.type) {
                "navigate" -> {
                    if (action !is NavigationAction) {
                        continue
                    }
                    SdkLogger.verbose("$TAG updateNavigationAction() : Navigation Action: $action")
                    if (StringUtils.isNullOrEmpty(action.url)) {
                        throw IllegalStateException("Navigation url cannot be null")
                    }
                    // An unknown target sets nothing, so the routing keys stay removed.
                    when (action.target) {
                        "richLanding" -> {
                            val bundle = meta.payload.extras
                            bundle.putString(
                                "gcm_notificationType",
                                "normal notification"
                            )
                            bundle.putString("gcm_webUrl", action.url)
                            bundle.putString("gcm_activityName", "com.moe.pushlibrary.activities.MoEActivity")
                        }
                        "deepLink" -> {
                            meta.payload.extras.putString(
                                "gcm_notificationType",
                                "gcm_webNotification"
                            )
                            val uriBuilder = Uri.parse(action.url).buildUpon()
                            // This local shadows the outer payload extras and holds only the
                            // action's own bundle.
                            val extras = action.extras
                            extras?.let {
                                for (key in it.keySet()) {
                                    extras.get(key)?.let { value -> uriBuilder.appendQueryParameter(key, value.toString()) }
                                }
                            }
                            meta.payload.extras.putString(
                                "moe_webUrl",
                                uriBuilder.build().toString()
                            )
                        }
                        "screenName" -> {
                            val bundle = meta.payload.extras
                            bundle.putString(
                                "gcm_notificationType",
                                "normal notification"
                            )
                            // For a screen target, the url field carries the activity name. The
                            // action extras are then merged into the payload and overwrite any
                            // keys with the same name.
                            bundle.putString("gcm_activityName", action.url)
                            action.extras?.run {
                                meta.payload.extras.putAll(this)
                            }
                        }
                    }
                }
                "coupon" -> {
                    if (action !is CouponAction) {
                        continue
                    }
                    SdkLogger.verbose("$TAG updateCouponActionInPayload() : Coupon Action: $action")
                    val bundle = meta.payload.extras
                    // The flag is stored as the string "true", not as a boolean.
                    bundle.putString("gcm_show_dialog", "true")
                    bundle.putString("gcm_coupon_code", action.code)
                }
                else -> Logger.error(TAG," updateDefaultAction() : Not a valid default action.")
            }
        }
    }
}
