/*
 * Handles a race animation that has loaded, and holds the shared step both animation callbacks use
 * to record a resource's new state and settle its race again.
 */
package app.feedback

import app.game.model.LoadState
import app.ui.extensions.CompleteWordUtils

/**
 * A race's animation at [url] has loaded: it is marked LOADED among the resources of race
 * [taskIndex], and the race's load state is settled again.
 */
class LottieLoadSuccessCallback(
    private val host: RacingGameHost,
    private val taskIndex: Int,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        host.settleResource(taskIndex, url, LoadState.LOADED)
    }
}

/**
 * Marks the resource at [url] of race [taskIndex] with [status], then settles the race's load state again, as an
 * image's callbacks do (so the next race's resources are queued when this one was the race's last).
 */
internal fun RacingGameHost.settleResource(taskIndex: Int, url: String, status: LoadState) {
    // If there is no list yet, or the race index is outside it, this is null and the marking is
    // skipped.
    val resources = getResourceMaps().value?.getOrNull(taskIndex)
    // Only a url already among the race's resources is replaced, with a copy carrying the new
    // status. The list inside the LiveData is changed in place, so no new value is posted by this
    // step.
    resources?.get(url)?.let { resource ->
        getResourceMaps().value?.set(taskIndex, resources + (url to resource.copy(loadStatus = status)))
    }
    // This runs even when nothing was marked.
    CompleteWordUtils.notifyContentStatusChanged(this, taskIndex)
}
