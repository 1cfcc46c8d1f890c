/*
 * Reducer that copies the pair's first list into liveChildren and its second into courseTypes,
 * keeping every other field of the state.
 */
package app.live.detail

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

class SetChildrenAndCourseTypes(
    private val childrenAndTypes: Pair<List<Child>, List<CourseType>>
) : Function1<LiveClassesDetailState, LiveClassesDetailState> {
    override fun invoke(state: LiveClassesDetailState): LiveClassesDetailState {
        return state.copy(
            liveChildren = childrenAndTypes.first, courseTypes = childrenAndTypes.second
        )
    }

}
