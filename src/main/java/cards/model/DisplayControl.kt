/*
 * Groups a card's expiry limits, display cap, pinning flag and show-time window.
 */
package cards.model

data class DisplayControl(
    val expireAt: Long,
    val expireAfterSeen: Long,
    val expireAfterDelivered: Long,
    val maxCount: Long,
    val isPinned: Boolean,
    val showtime: Showtime
)
