/*
 * Reducer that returns a copy of the state with loading set to false and every other field kept.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

object ClearLoadingState : Function1<LiveClassesDetailState, LiveClassesDetailState> {
    override fun invoke(state: LiveClassesDetailState): LiveClassesDetailState {
        return state.copy(loading = false)
    }
}
