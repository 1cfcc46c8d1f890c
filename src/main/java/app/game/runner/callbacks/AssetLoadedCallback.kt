/*
 * Marks the asset under key in the given map as LOADED when bytes arrive, ignoring the bytes
 * themselves, then refreshes the index-th task status.
 */
package app.game.runner.callbacks

import app.game.model.LoadState
import app.game.runner.callbacks.RunnerGameViewModel
import app.resource.GameResourceModel

class AssetLoadedCallback(
    private val repository: RunnerGameViewModel,
    private val assetsByPath: MutableMap<String, GameResourceModel>,
    private val key: String,
    private val index: Int,
) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        // A missing key leaves the map unchanged; no entry is created.
        assetsByPath[key]?.let { asset ->
            assetsByPath[key] = asset.copy(
                loadStatus = LoadState.LOADED
            )
        }
        repository.updateTaskStatus(index)
    }
}
