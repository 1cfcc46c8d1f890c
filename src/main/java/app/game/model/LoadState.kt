/*
 * Tracks where a load stands; isFinished is true only for LOADED or FAILED.
 */
package app.game.model

enum class LoadState {
    LOADING,
    LOADED,
    FAILED,
    NOT_LOADED;

    fun isFinished(): Boolean {
        return this == LOADED || this == FAILED
    }
}
