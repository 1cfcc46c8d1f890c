/*
 * Shows the loaded course sessions on the live class description screen, or falls back to the
 * fragment's other adapter when none arrived. The loader is hidden in both cases.
 */
package app.privoza.listeners

import app.animation.showView
import app.payment.viewmodel.NonRecurringViewModel
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.Session
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

class CourseListHandler(
    private val fragment: LiveClassDescriptionFragment,
    private val viewModel: NonRecurringViewModel
) : Function1<List<Pair<Course, Session>>, Unit> {
    override fun invoke(courses: List<Pair<Course, Session>>) {
        val fragment = fragment
        fragment.hideLoader()

        // A non-empty list reveals the tabs, the filter and the calendar legend before the session
        // list is swapped in.
        if (courses.isNotEmpty()) {
            fragment.binding?.tabs?.showView()
            fragment.binding?.filterContainer?.showView()

            fragment.binding?.calendar?.animateVisibilityChange(null)
            fragment.binding?.calendar?.buildLegend(fragment.requireContext(), viewModel.courseTypeList)

            val filteredSessionList = courses

            // Items are replaced all at once and notifyDataSetChanged redraws every row; the list
            // is used as given, with no filtering.
            fragment.sessionAdapter.items.clear()
            fragment.sessionAdapter.items.addAll(filteredSessionList)
            fragment.sessionAdapter.notifyDataSetChanged()

            fragment.binding?.listView?.adapter = fragment.sessionAdapter
        } else {
            fragment.binding?.listView?.adapter = fragment.adapter
        }
    }
}
