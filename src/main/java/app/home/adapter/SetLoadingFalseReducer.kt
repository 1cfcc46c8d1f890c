/*
 * Reducer that returns a copy of the theme fragment state with loading cleared.
 */
package app.home.adapter

object SetLoadingFalseReducer : (ThemeFragmentState) -> ThemeFragmentState {

  override fun invoke(state: ThemeFragmentState): ThemeFragmentState {
    return state.copy(loading = false)
  }
}
