/*
 * Contract for screens using Play asset delivery. Both properties are mutable, so a host can
 * assign the manager and its state listener after construction.
 */
package shared.kids.app.ui.home.assets

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener

/**
 * A screen that downloads asset packs: the manager it asks, and the listener it unregisters from
 * it when it goes away.
 */
interface AssetPackHost {
    var assetPackManager: AssetPackManager
    var assetPackStateListener: AssetPackStateUpdateListener
}
