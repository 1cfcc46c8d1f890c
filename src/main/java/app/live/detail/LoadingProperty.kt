/*
 * Selector that reads the loading flag from the detail state.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

object LoadingProperty : (LiveClassesDetailState) -> Boolean {

    override fun invoke(state: LiveClassesDetailState): Boolean {
        return state.loading
    }
}
