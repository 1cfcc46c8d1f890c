/*
 * Each constant carries the fixed id that TrackSourceEvent writes.
 */
package app.analytics

/**
 * Where a screen was opened from; sourceId is the value sent with the event.
 */
enum class EventSource(val sourceId: String) {
    HOME("home"),
    SUBS_STATUS("subs_status_modal")
}
