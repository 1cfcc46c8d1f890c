/*
 * Decides whether a push payload's rich template can be shown by reading the collapsed and
 * expanded template types from nested JSON and checking them against two fixed sets in the
 * companion object. The controller is a lazily created shared instance with no state beyond its
 * log tag.
 */
package richpush.template

import org.json.JSONObject
import logger.SdkLogger
import app.sdk.core.internal.utils.StringUtils
import app.sdk.push.model.Payload
import app.shared.logging.helper.LogHelper

internal class RichNotificationController private constructor() {

    val tag = "RichPush_2.2.00_RichNotificationController"

    fun isTemplateSupported(payload: Payload): Boolean {
        // Template types are read from the "richPush" block of the "moeFeatures" JSON in the payload.
        var collapsedType: String? = null
        // A missing key or malformed JSON throws here and is only logged, so the type stays null
        // and counts as absent.
        try {
            val richPush = JSONObject(payload.payload.getString("moeFeatures")).getJSONObject("richPush")
            if (richPush.has("collapsed")) {
                collapsedType = richPush.getJSONObject("collapsed").getString("type")
            }
        } catch (e: Exception) {
            LogHelper.logException("RichPush_2.2.00_Evaluator", " getCollapsedType() : ", e)
        }
        var expandedType: String? = null
        // The JSON is parsed again, so a failure reading the collapsed block does not stop the
        // expanded lookup.
        try {
            val richPush = JSONObject(payload.payload.getString("moeFeatures")).getJSONObject("richPush")
            if (richPush.has("expanded")) {
                expandedType = richPush.getJSONObject("expanded").getString("type")
            }
        } catch (e: Exception) {
            LogHelper.logException("RichPush_2.2.00_Evaluator", " getExpandedType() : ", e)
        }

        // Overall true when at least one type is present and every present type is supported:
        // a collapsed type must be in basicTemplates and an expanded type in carouselTemplates.
        val isSupported = (!StringUtils.isNullOrEmpty(collapsedType) || !StringUtils.isNullOrEmpty(expandedType))
                && ((StringUtils.isNullOrEmpty(expandedType) && basicTemplates.contains(collapsedType))
                || (StringUtils.isNullOrEmpty(collapsedType) && carouselTemplates.contains(expandedType))
                || (basicTemplates.contains(collapsedType) && carouselTemplates.contains(expandedType)))

        // Example: a collapsed "imageBanner" alone gives true, a collapsed "imageCarousel" alone
        // gives false because basicTemplates lacks it, and no types at all gives false.
        SdkLogger.verbose("$tag isTemplateSupported() : Template Supported? $isSupported")
        return isSupported
    }

    companion object {
        val carouselTemplates = setOf("stylizedBasic", "imageCarousel", "imageBanner")
        /**
         * These are the same as carouselTemplates minus "imageCarousel".
         */
        val basicTemplates = setOf("stylizedBasic", "imageBanner")

        private var instance: RichNotificationController? = null
        /**
         * The outer null check skips the lock once the instance exists, and the inner check keeps
         * two threads that both saw null from creating two instances.
         */
        fun getInstance(): RichNotificationController {
            if (instance == null) {
                synchronized(RichNotificationController::class.java) {
                    if (instance == null) {
                        instance = RichNotificationController()
                    }
                }
            }
            return instance!!
        }
    }
}
