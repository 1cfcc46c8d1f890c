/*
 * Selector that reads liveChildren from the detail state, returned as Any?.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

object LiveChildrenProperty : (LiveClassesDetailState) -> Any? {

    override fun invoke(state: LiveClassesDetailState): Any? {
        return state.liveChildren
    }
}
