/*
 * Fetches bytes from the games repository for the part of path after its first slash, so
 * "img/a.png" becomes "a.png", and passes them to callback only when non-null.
 */
package app.game.runner.callbacks

import app.game.runner.callbacks.RunnerGameViewModel

class AssetDownloader(
    private val repository: RunnerGameViewModel,
    private val path: String,
    private val callback: (ByteArray) -> Unit,
) {
    suspend fun download() =
        repository.gamesRepository.getAssets(path.substringAfter("/"))?.let {
            callback(it)
        }
}
