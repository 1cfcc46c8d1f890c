package core.attribute

import org.json.JSONObject

/**
 * Event helpers of the trigger module.
 */
object EventUtils {

    /** The data point of the event, as it is stored and sent (see [EventEvaluator]). */
    @JvmStatic
    fun getDataPointJson(name: String, attributes: JSONObject?): JSONObject =
        EventEvaluator.evaluate(name, attributes)
}
