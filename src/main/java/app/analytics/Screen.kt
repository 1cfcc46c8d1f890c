/*
 * Each constant carries the fixed name sent for that screen.
 */
package app.analytics

/**
 * Screens that are named as the source of a later event.
 */
enum class Screen(val screenName: String) {
    LEARNING_PATH("learning_path")
}
