/*
 * Enumerates two gesture kinds, each carrying a lowercase string value.
 */
package app.game.model

enum class GestureType(val value: String) {
    SWIPE("swipe"),
    JUMP("jump"),
}
