/*
 * Marks the asset stored under key in the index-th resource map as LOADED by storing a copy, then
 * has the view model recompute that task's status.
 */
package app.game.runner.callbacks

import app.game.model.LoadState
import app.game.runner.callbacks.RunnerGameViewModel

class AssetLoadedAction(
    private val repository: RunnerGameViewModel,
    private val index: Int,
    private val key: String,
) : () -> Unit {
    override fun invoke() {
        repository.resourceMaps.value?.getOrNull(index)?.get(key)?.let { asset ->
            repository.resourceMaps.value?.getOrNull(index)?.put(
                key,
                asset.copy(
                    loadStatus = LoadState.LOADED
                )
            )
        }

        // Called even when the lookup found nothing, so the status is refreshed either way.
        repository.updateTaskStatus(index)
    }
}
