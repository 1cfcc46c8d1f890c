/*
 * Reducer that returns a copy of the state with loading set to true and every other field kept.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

object SetLoadingOnState : Function1<LiveClassesDetailState, LiveClassesDetailState> {
    override fun invoke(state: LiveClassesDetailState): LiveClassesDetailState {
        return state.copy(loading = true)
    }
}
