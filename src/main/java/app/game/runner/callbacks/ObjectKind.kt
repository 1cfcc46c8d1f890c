/*
 * Distinguishes the two kinds of runner objects: collectibles and obstacles.
 */
package app.game.runner.callbacks

enum class ObjectKind { COLLECTIBLE, OBSTACLE }
