/*
 * Hands the emitted course list to the fragment's liveClassesAdapter, cast to MutableList; the
 * same list object is assigned, not a copy.
 */
package app.live.detail

import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.ui.live.LiveClassesFragment

class SelfTaughtListener(private val fragment: LiveClassesFragment) :
            (List<Course>) -> Unit {

    override fun invoke(selfTaught: List<Course>) {
        fragment.liveClassesAdapter.courses = selfTaught as MutableList<Course>
    }
}
