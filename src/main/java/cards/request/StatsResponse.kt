/*
 * Result of a stats request, holding only its success flag.
 */
package cards.request

data class StatsResponse(
    val isSuccess: Boolean,
)
