package app.sdk.evaluator

import org.json.JSONObject

/**
 * Checks a filter group ({"filter_operator", "filters"}) against the user's input, as
 * [ConditionEvaluator] does.
 */
class FilterEvaluator(filter: JSONObject, attributes: JSONObject) : ConditionEvaluator(filter, attributes)
