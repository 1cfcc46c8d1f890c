/*
 * Callback reporting to updateScroll the vertical scroll of the binding captured at construction,
 * not of the fragment's current binding.
 */
package app.privoza.listeners

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment
import app.ui.binding.LiveClassDetailsBinding

class LiveClassScrollRestorer(
    private val fragment: LiveClassDetailsFragment,
    private val binding: LiveClassDetailsBinding
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateScroll(
            binding.packageDetailsRoot.scrollY
        )
    }
}
