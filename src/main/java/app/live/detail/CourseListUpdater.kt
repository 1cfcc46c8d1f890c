/*
 * Turns a LiveClassesDetailState into two course lists stored on the view model: enrolled courses
 * paired with their session, and the other courses ordered for display. Courses from every course
 * type are split into enrolled, not enrolled within the age group for batchKey, and not enrolled
 * outside it. Each group is sorted with its own CourseComparator. A promotional course is then
 * prepended or all are dropped, depending on enrollment, and duplicates by courseId are removed.
 * setState is called only after both lists are stored.
 */
package app.live.detail

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.ui.live.LiveClassesDetailState
import okhttp3.internal.toImmutableList
import timber.log.Timber
import unnamed.CourseComparator

class CourseListUpdater(
    private val viewModel: EnrolledCoursesViewModel,
    private val enrolledCourseIds: List<String>,
    private val sessions: List<Session>,
    private val batchKey: String
) : (LiveClassesDetailState) -> Unit {

    override fun invoke(state: com.ralrorix.zallenor.ui.live.LiveClassesDetailState) {
        val allCourses = state.courseTypes.flatMap { it.courses }

        // promotional courses
        val promotionalCourses = allCourses.filter { it.isPromotional }
            .sortedWith(CourseComparator(0))

        // enrolled courses, paired with their session
        val enrolledCourses = allCourses.filter { it.courseId in enrolledCourseIds }

        // Each course is paired with the first session sharing its courseId, or with null when
        // none does.
        val enrolledCourseList = enrolledCourses
            .map { course ->
                val session = sessions.firstOrNull { it.courseId == course.courseId }
                course to session
            }
            .sortedWith(CourseComparator(1))

        // available courses within the age group
        val availableCoursesInAge = allCourses.filter { it.courseId !in enrolledCourseIds }.map { course ->
            val session = sessions.firstOrNull { it.courseId == course.courseId }
            course to session
        }.filter {
            viewModel.isWithinAgeGroup(it.first, batchKey)
        }.sortedWith(CourseComparator(2))


        // available courses outside the age group
        val availableCoursesOutAge = allCourses.filter { it.courseId !in enrolledCourseIds }.map { course ->
            val session = sessions.firstOrNull { it.courseId == course.courseId }
            course to session
        }.filter {
            !viewModel.isWithinAgeGroup(it.first, batchKey)
        }.sortedWith(CourseComparator(3))

        val fullFullCourseList = ArrayList<Pair<Course, Session?>>()

        // now create full list of courses to be shown
        fullFullCourseList.apply {
            // The enrolled list goes to viewModel.courses, not into fullFullCourseList, which
            // holds only courses that are not enrolled.
            viewModel.courses = enrolledCourseList
            addAll(availableCoursesInAge)
            addAll(availableCoursesOutAge)
        }


        val hasEnrolledPromo = promotionalCourses.any { it.courseId in enrolledCourseIds }

        val fullFilteredCourseList = if (!hasEnrolledPromo) {
            Timber.d("not enrolled to any promotional course")
            val firstPromo = promotionalCourses.firstOrNull()
            if (firstPromo != null) {
                // Example: enrolled ids are [a] and promotional course b is not enrolled. add
                // mutates the list in place, so [(b,s), (c,null)] becomes [(b,null), (b,s),
                // (c,null)]. distinctBy then keeps the first b, so the prepended pair with a null
                // session stays.
                fullFullCourseList.also { it.add(0, firstPromo to null) }
            } else fullFullCourseList
        } else {
            Timber.d("enrolled to a promotional course")
            // With any promotional course enrolled, every promotional course is removed from the
            // display list; the enrolled one still sits in viewModel.courses.
            fullFullCourseList.filterNot { it.first.isPromotional }
        }.distinctBy { it.first.courseId }.toImmutableList()

        viewModel.filteredCourses = fullFilteredCourseList

        viewModel.setState(SetCoursesFromViewModel(viewModel))
    }
}
