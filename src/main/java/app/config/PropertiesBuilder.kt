/*
 * Collects event attributes into an EventPayload, accepting only a fixed set of value types and
 * sending dates, locations and geo-locations to their own put methods. Each call returns the
 * builder, so calls can be chained.
 */
package app.config

import android.location.Location
import app.analytics.EventPayload
import app.sdk.core.internal.utils.StringUtils
import com.moe.pushlibrary.models.GeoLocation
import logger.SdkLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class PropertiesBuilder {

  val payload = EventPayload()

  private val tag = "Core_Properties"

  fun addAttribute(attributeName: String, attributeValue: Any?): PropertiesBuilder {
    // Null values are dropped and the builder is returned unchanged.
    if (attributeValue == null) return this

    try {
      if (attributeValue is String || attributeValue is Int || attributeValue is Long || attributeValue is Double || attributeValue is Float || attributeValue is Boolean || attributeValue is Date || attributeValue is GeoLocation || attributeValue is JSONArray || attributeValue is JSONObject || attributeValue is Location) {
        // Reserved names are skipped without error; a value of an unlisted type, such as a List,
        // is likewise ignored.
        if (!StringUtils.isReservedName(attributeName)) {
          if (attributeValue is GeoLocation) {
            payload.putAttrGeoLocation(attributeName, attributeValue)
          } else if (attributeValue is Date) {
            payload.putAttrDate(attributeName, attributeValue)
          } else if (attributeValue is Location) {
            payload.putAttrLocation(attributeName, attributeValue)
          } else {
            payload.putAttrObject(attributeName, attributeValue)
          }
        }
      }
    } catch (e: Exception) {
      SdkLogger.error("$tag addAttributeInternal() : ", e)
    }
    return this
  }

  /**
   * Marks the event as non-interactive by setting the two flags to opposite values.
   */
  fun setDefaults(): PropertiesBuilder {
    payload.isInteractive = false
    payload.isNonInteractive = true
    return this
  }
}
