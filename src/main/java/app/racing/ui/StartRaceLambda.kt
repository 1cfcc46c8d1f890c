/*
 * Runs as a Boolean callback, ignoring its argument. It starts the binding's three racing
 * animations, then loops bgm_racing.mp3 from the asset packs on the fragment's repeatPlayer. If
 * the file does not resolve, only the animations run.
 */
package app.racing.ui

import androidx.core.net.toUri
import app.ui.input.DimensionUtils
import app.data.AssetSource
import app.ui.extensions.CompleteWordUtils
import com.ralrorix.game.ui.racinggame.RacingGameFragment

class StartRaceLambda(private val fragment: RacingGameFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.viewLifeCycleHelper.binding?.animation?.playAnimation()
        fragment.viewLifeCycleHelper.binding?.animationLeft?.playAnimation()
        fragment.viewLifeCycleHelper.binding?.animationRight?.playAnimation()
        val music = DimensionUtils.getAssetFile(fragment.assetPackManager, AssetSource.assetPacks, "bgm_racing.mp3")?.toUri()
        if (music != null) {
            CompleteWordUtils.playUri(fragment, music, fragment.repeatPlayer)
        }
    }
}
