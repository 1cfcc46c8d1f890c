package app.privoza.listeners

import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

internal class LiveClassCoursesObserver(private val fragment: LiveClassDescriptionFragment) : (List<Course>) -> Unit {
    override fun invoke(courseList: List<Course>) {
        fragment.adapter.apply {
            items.clear()
            items.addAll(courseList)
            notifyDataSetChanged()
        }
    }

}
