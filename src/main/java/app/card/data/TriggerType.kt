/*
 * Names three trigger kinds, with no other data or behaviour attached.
 */
package app.card.data

enum class TriggerType {
    APP_OPEN, INBOX_OPEN, PULL_TO_REFRESH,
}
