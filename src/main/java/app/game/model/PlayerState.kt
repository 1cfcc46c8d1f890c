/*
 * Lists the player states, including two tutorial states: in progress and on hold.
 */
package app.game.model

enum class PlayerState {
    LOADING,
    PLAYING,
    FAILED,
    PAUSED,
    TUTORIAL_INPROGRESS,
    TUTORIAL_ONHOLD,
}
