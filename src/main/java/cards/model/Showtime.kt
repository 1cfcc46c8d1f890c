/*
 * Holds a card's show window as start and end times kept as strings.
 */
package cards.model

data class Showtime(
    val startTime: String,
    val endTime: String
)
