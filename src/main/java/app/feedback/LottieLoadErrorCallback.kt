package app.feedback

import app.game.model.LoadState
import app.ui.extensions.updatePageLoadState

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
        val resources = host.getResourceMaps().value?.getOrNull(taskIndex)
        resources?.get(url)?.let { resource ->
            host.getResourceMaps().value?.set(taskIndex, resources + (url to resource.copy(loadStatus = LoadState.FAILED)))
        }
        host.updatePageLoadState(taskIndex)
    }
}
