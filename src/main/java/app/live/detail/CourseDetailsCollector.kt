package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesFragment

class CourseDetailsCollector(
    private val fragment: LiveClassesFragment,
    private val viewModel: EnrolledCoursesViewModel
) : (List<*>) -> Unit {

    // the collected list itself is not used; the details come from the view model
    override fun invoke(coursesToShow: List<*>) {

        // Enrolled courses come first, followed by the promo and available courses.
        val details = viewModel.courses + viewModel.filteredCourses

        // The items are replaced in place and the whole list refreshed.
        fragment.sessionAdapter.items.apply {
            clear()
            addAll(details)
        }
        fragment.sessionAdapter.notifyDataSetChanged()
    }
}
