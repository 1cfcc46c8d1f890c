/*
 * Builds a rich notification from a push payload. buildTemplate parses the JSON into a
 * NotificationTemplate and then drives the template builders over the shared NotificationMeta,
 * changing its notification builder in place. The order matters: updateDefaultAction runs before
 * the tracker intent is made from the payload's extras, so the intent sees whatever that update
 * left there. The notification is built and stored before the collapsed view is set up. Any parse
 * or build failure is logged and reported as false.
 */
package richpush.template

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import app.config.PushUtils
import app.notification.NotificationMeta
import app.push.template.CollapsedTemplateBuilder
import app.push.template.RichPushTemplateBuilder
import app.sdk.push.model.Payload
import app.template.TemplateBuilder
import logger.SdkLogger
import org.json.JSONArray
import org.json.JSONObject
import richpush.template.model.Action
import richpush.template.model.Card
import richpush.template.model.CollapsedTemplate
import richpush.template.model.CouponAction
import richpush.template.model.DefaultText
import richpush.template.model.NavigationAction
import richpush.template.model.NotificationTemplate
import richpush.template.model.TemplateColors
import richpush.template.model.Widget

/**
 * The rich push module's [TemplateBuilder]: a push whose "moeFeatures" carry a supported "richPush"
 * template gets the template's default actions in its payload (so a tap opens what they name), its
 * expanded and collapsed views and its delete intent; [NotificationMeta.notification] is then built.
 */
class RichNotificationHandlerImpl : TemplateBuilder {
    private val tag = "RichPush_2.2.00_RichNotificationHandlerImpl"

    /**
     * The cheap key check runs first and short-circuits, so the controller is asked only when
     * "moeFeatures" is present.
     */
    override fun isTemplateSupported(richPushData: Payload): Boolean =
        richPushData.payload.containsKey("moeFeatures") &&
            RichNotificationController.getInstance().isTemplateSupported(richPushData)

    override fun buildTemplate(context: Context, notificationMeta: NotificationMeta): Boolean = try {
        val template = parseTemplate(notificationMeta.payload)
        val builder = RichPushTemplateBuilder()
        // Without default actions the content intent is left as the builder already had it.
        if (template.actions.isNotEmpty()) {
            builder.updateDefaultAction(template, notificationMeta)
            val intent = PushUtils.createPushTrackerIntent(context, notificationMeta.payload.extras, notificationMeta.notificationId)
            // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same request
            // code; newer Android targets require a mutability flag such as FLAG_IMMUTABLE.
            notificationMeta.builder.setContentIntent(PendingIntent.getActivity(context, notificationMeta.requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        builder.buildBigTextStyleNotification(context, template, notificationMeta)
        builder.setDeleteIntent(context, template, notificationMeta)
        notificationMeta.notification = notificationMeta.builder.build()
        // This Boolean becomes buildTemplate's result, but the notification is already stored by
        // then whatever it returns.
        CollapsedTemplateBuilder(context, template, notificationMeta).buildCollapsedView()
    } catch (e: Exception) {
        SdkLogger.errorWithThrowable("$tag buildTemplate() : ", e)
        false
    }

    /**
     * The "richPush" part of the payload's "moeFeatures": "defaultText" (title, message; else the
     * push's own), "collapsed" (type, bgColor, cards: id, widgets {id, type, url, actions}, actions),
     * "expanded" (images), "closeButton" (bgColor) and "defaultActions" ({type "navigate", target,
     * value, kvPairs} or {type "coupon", value}).
     */
    private fun parseTemplate(payload: Payload): NotificationTemplate {
        // A missing "moeFeatures" becomes "{}", and getJSONObject then throws for the missing
        // "richPush"; buildTemplate catches that and returns false.
        val richPush = JSONObject(payload.payload.getString("moeFeatures") ?: "{}").getJSONObject("richPush")
        val text = richPush.optJSONObject("defaultText") ?: JSONObject()
        val collapsed = richPush.optJSONObject("collapsed")
        val expanded = richPush.optJSONObject("expanded") ?: JSONObject()
        val images = expanded.optJSONArray("images") ?: JSONArray()
        // The name falls back to the collapsed type, else the expanded one. If "collapsed" exists
        // without a "type", optString yields "" and the expanded type is not consulted.
        // "collapsed" itself requires a "type", and colours are set only when "bgColor" is
        // present.
        return NotificationTemplate(
            richPush.optString("templateName", collapsed?.optString("type") ?: expanded.optString("type")),
            DefaultText(text.optString("title", payload.text.title), text.optString("message", payload.text.message)),
            collapsed?.let { CollapsedTemplate(it.getString("type"), colors(it), cards(it.optJSONArray("cards"))) },
            richPush.optJSONObject("closeButton")?.let { colors(it) },
            (0 until images.length()).map { images.getString(it) },
            actions(richPush.optJSONArray("defaultActions"))
        )
    }

    /**
     * Card ids, widget ids and widget types are required, because getInt and getString throw and
     * fail the whole template. A widget's url is null when absent, and its actions default to an
     * empty list.
     */
    private fun cards(json: JSONArray?): List<Card> = objects(json).map { card ->
        Card(card.getInt("id"), objects(card.optJSONArray("widgets")).map {
            Widget(it.getInt("id"), it.getString("type"), it.optString("url", null), actions(it.optJSONArray("actions")))
        }, actions(card.optJSONArray("actions")))
    }

    /**
     * mapNotNull drops actions of an unknown type instead of failing the template.
     */
    private fun actions(json: JSONArray?): List<Action> = objects(json).mapNotNull { action(it) }

    /**
     * A null array gives an empty list; the !! is reached only when the length is non-zero, so
     * json is non-null there. A non-object element throws.
     */
    private fun objects(json: JSONArray?): List<JSONObject> = (0 until (json?.length() ?: 0)).map { json!!.getJSONObject(it) }

    private fun colors(json: JSONObject): TemplateColors? =
        if (json.has("bgColor")) TemplateColors(json.getString("bgColor")) else null

    /**
     * A missing type reads as "" and maps to null. For "navigate", "value" becomes the url (""
     * when absent) and each kvPairs entry is copied into a Bundle with getString; "coupon"
     * requires "value" as its code.
     */
    private fun action(json: JSONObject): Action? = when (json.optString("type")) {
        "navigate" -> NavigationAction("navigate", json.getString("target"), json.optString("value"),
            json.optJSONObject("kvPairs")?.let { pairs ->
                Bundle().apply { pairs.keys().forEach { putString(it, pairs.getString(it)) } }
            })
        "coupon" -> CouponAction("coupon", json.getString("value"))
        else -> null
    }
}
