/*
 * evaluate starts at the top-level condition, and holds recurses through nested groups, handing
 * single filters to filterHolds. Every comparison goes through either equal for equality or
 * compare for order, and both try numbers before text.
 */
package app.sdk.evaluator

import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks a campaign's condition against an event's (or the user's) attributes. A condition is
 * either a filter group, {"filter_operator": "and"|"or", "filters": [...]}, each filter
 * {"name", "operator", "value"} (operators: is/eq, is_not/neq, in, not_in, contains, gt, gte, lt,
 * lte, exists, not_exists; nested groups allowed), or a plain object whose every key must equal the
 * attribute of that name. An empty condition always holds. Texts compare without case.
 */
open class ConditionEvaluator(private val condition: JSONObject, private val attributes: JSONObject) {

    fun evaluate(): Boolean = holds(condition)

    private fun holds(group: JSONObject): Boolean {
        // An empty group matches everything, at any depth.
        if (group.length() == 0) return true
        val filters = group.optJSONArray("filters")
        if (filters == null) {
            // A lone filter object, with no group around it, is evaluated directly.
            if (group.has("name") && group.has("operator")) return filterHolds(group)
            // Plain-object form: every key must match, so {"city": "x"} requires the city
            // attribute to equal "x".
            return group.keys().asSequence().all { key -> equal(attributes.opt(key), group.opt(key)) }
        }
        // Every entry is evaluated without short-circuiting, and an entry that is not a JSON
        // object throws.
        val results = (0 until filters.length()).map { index ->
            val filter = filters.getJSONObject(index)
            if (filter.has("filters")) holds(filter) else filterHolds(filter)
        }
        // A missing operator means "and"; "OR" in any case means "or".
        return if (group.optString("filter_operator", "and").equals("or", ignoreCase = true)) results.any { it }
        else results.all { it }
    }

    private fun filterHolds(filter: JSONObject): Boolean {
        val name = filter.optString("name")
        val actual = attributes.opt(name)
        val expected = filter.opt("value")
        return when (filter.optString("operator").lowercase()) {
            "exists" -> actual != null
            "not_exists" -> actual == null
            "is", "eq", "equals" -> equal(actual, expected)
            "is_not", "neq" -> !equal(actual, expected)
            "in" -> values(expected).any { equal(actual, it) }
            "not_in" -> values(expected).none { equal(actual, it) }
            "contains" -> actual != null && actual.toString().contains(expected.toString(), ignoreCase = true)
            "gt" -> compare(actual, expected)?.let { it > 0 } ?: false
            "gte" -> compare(actual, expected)?.let { it >= 0 } ?: false
            "lt" -> compare(actual, expected)?.let { it < 0 } ?: false
            "lte" -> compare(actual, expected)?.let { it <= 0 } ?: false
            else -> false
        }
    }

    private fun values(value: Any?): List<Any?> =
        if (value is JSONArray) (0 until value.length()).map { value.opt(it) } else listOf(value)

    private fun equal(actual: Any?, expected: Any?): Boolean {
        // When either side is missing, or the attribute is JSON null, no number or text comparison
        // is tried.
        if (actual == null || expected == null || actual == JSONObject.NULL) return actual == expected
        val a = actual.toString().toDoubleOrNull()
        val b = expected.toString().toDoubleOrNull()
        // Numbers compare by value: "10" equals 10.0.
        if (a != null && b != null) return a == b
        // Otherwise the texts compare without case: "Yes" equals "yes".
        return actual.toString().equals(expected.toString(), ignoreCase = true)
    }

    private fun compare(actual: Any?, expected: Any?): Int? {
        // Ordering needs both sides to be numeric: "abc" gt 5 gets null here and so evaluates to
        // false, and a missing attribute fails every order test.
        val a = actual?.toString()?.toDoubleOrNull() ?: return null
        val b = expected?.toString()?.toDoubleOrNull() ?: return null
        return a.compareTo(b)
    }
}
