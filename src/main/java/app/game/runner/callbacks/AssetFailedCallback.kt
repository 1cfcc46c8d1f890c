/*
 * Marks the asset stored under key in the index-th resource map as FAILED by storing a copy, then
 * has the view model recompute that task's status.
 */
package app.game.runner.callbacks

import app.game.model.LoadState
import app.game.runner.callbacks.RunnerGameViewModel

class AssetFailedCallback(
    private val repository: RunnerGameViewModel,
    private val index: Int,
    private val key: String,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        repository.resourceMaps.value?.getOrNull(index)?.get(key)?.let { asset ->
            repository.resourceMaps.value?.getOrNull(index)?.put(
                key,
                asset.copy(
                    loadStatus = LoadState.FAILED
                )
            )
        }
        // Runs even when the index or key was not found, so the status is refreshed either way.
        repository.updateTaskStatus(index)
    }
}
