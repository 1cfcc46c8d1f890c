/*
 * Exposes a Play asset pack manager, a pack state listener, and a lookup of a file's path inside a
 * pack.
 */
package app.data

interface AssetSource {
    val assetCache: com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
    val assetPackManager: com.google.android.play.core.assetpacks.AssetPackManager

    companion object AssetDefaults {
        val assetPacks = listOf("asset_pack_1")
    }
    fun resolveAssetPath(pack: String, fileName: String): String?
}
