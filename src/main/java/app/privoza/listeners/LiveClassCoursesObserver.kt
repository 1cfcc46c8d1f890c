/*
 * Replaces the course adapter's items with the given course and session pairs, then redraws the
 * whole list; an empty list clears it.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.Session
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

internal class LiveClassCoursesObserver(private val fragment: LiveClassDescriptionFragment) : (List<Pair<Course, Session>>) -> Unit {
    override fun invoke(courseList: List<Pair<Course, Session>>) {
        fragment.adapter.apply {
            items.clear()
            items.addAll(courseList)
            notifyDataSetChanged()
        }
    }

}
