/*
 * One game resource: its URL, resource type, load state, sprite type and mandatory flag.
 */
package app.resource

import app.game.model.LoadState
import app.game.model.SpriteType

data class GameResourceModel(
    val url: String,
    val resourceType: String,
    val loadStatus: LoadState,
    val assetType: SpriteType,
    val mandatory: Boolean
)
