/*
 * Reducer that copies the view model's filteredCourses into the state, reading the field when
 * invoked, not when constructed.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

class SetCoursesFromViewModel(
    private val viewModel: EnrolledCoursesViewModel
) : Function1<LiveClassesDetailState, LiveClassesDetailState> {
    override fun invoke(state: LiveClassesDetailState): LiveClassesDetailState {
        return state.copy(filteredCourses = viewModel.filteredCourses)
    }
}
