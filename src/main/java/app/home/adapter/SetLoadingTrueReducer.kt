/*
 * Reducer that returns a copy of the theme fragment state with loading set.
 */
package app.home.adapter

object SetLoadingTrueReducer : (ThemeFragmentState) -> ThemeFragmentState {

  override fun invoke(state: ThemeFragmentState): ThemeFragmentState {
    return state.copy(loading = true)
  }
}
