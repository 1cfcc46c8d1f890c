/*
 * Shows the fragment's progress indicator while loading and hides it otherwise; does nothing when
 * the binding or progressCircular is null.
 */
package app.live.detail

import app.animation.setViewHidden
import com.ralrorix.zallenor.ui.live.LiveClassesFragment

class LoadingVisibilityCollector(private val fragment: LiveClassesFragment) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        fragment.binding?.apply {
            progressCircular?.setViewHidden(!isLoading)
        }
    }
}
