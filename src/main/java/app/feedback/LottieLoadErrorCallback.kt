/*
 * Marks a race animation as failed through settleResource when it cannot load; the Throwable
 * itself is not read.
 */
package app.feedback

import app.game.model.LoadState

/**
 * A race's animation at [url] failed to load: it is marked FAILED among the resources of race
 * [taskIndex], and the race's load state is settled again (a failed mandatory one fails the race).
 */
class LottieLoadErrorCallback(
    private val host: RacingGameHost,
    private val taskIndex: Int,
    private val url: String,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        host.settleResource(taskIndex, url, LoadState.FAILED)
    }
}
