/*
 * Gathers event attributes into one JSONObject. Each put method converts its value before storing
 * it. isInteractive and isNonInteractive are independent flags, true and false by default.
 */
package app.analytics

import android.location.Location
import com.moe.pushlibrary.models.GeoLocation
import org.json.JSONObject
import java.util.Date

/**
 * The attributes of one event as PropertiesBuilder collects them: plain values as they are, dates
 * as epoch millis and locations as "latitude,longitude". A later put under the same name replaces
 * the earlier value.
 */
class EventPayload {
    val attributes = JSONObject()
    var isInteractive = true
    var isNonInteractive = false

    fun putAttrObject(name: String, value: Any) {
        attributes.put(name, value)
    }

    fun putAttrDate(name: String, value: Date) {
        // Stores epoch millis; a Date one second after the epoch is stored as 1000.
        attributes.put(name, value.time)
    }

    fun putAttrGeoLocation(name: String, value: GeoLocation) {
        // Uses Kotlin's Double text form, so latitude 12.5 and longitude 77.25 give "12.5,77.25".
        attributes.put(name, "${value.latitude},${value.longitude}")
    }

    fun putAttrLocation(name: String, value: Location) {
        attributes.put(name, "${value.latitude},${value.longitude}")
    }
}
