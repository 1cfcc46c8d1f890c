/*
 * Enumerates five sprite categories, from collectibles to on-screen instructions.
 */
package app.game.model

enum class SpriteType {
    COLLECTIBLE,
    BACKGROUND,
    CHARACTER,
    EXPLOSION,
    INSTRUCTION,
}
