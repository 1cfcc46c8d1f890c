/*
 * Handles a course picked from the home list. It first closes the drawer. If a signed-up child
 * exists, it passes the course to the home activity. Otherwise it starts the resume-mode screen
 * with an extra intent that can later bring the home activity back with the chosen course.
 */
package app.home.callbacks

import android.content.Intent
import app.fragment.util.IntentFactory
import app.fragment.util.ResumeMode
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.ui.home.HomeActivity

class HomeCourseSelector(private val activity: HomeActivity) : CourseTypeAdapter.CourseTypeListener {
    override fun onCourseSelected(courseType: CourseType) {
        activity.closeDrawerIfOpen()
        if (activity.viewModel.hasSignedUpChild()) {
            activity.onCourseSelected(courseType)
        } else {
            val intent = IntentFactory.targetIntent(ResumeMode)
            intent.putExtra("sourceId", "home_screen")
            // Reopens the home screen with the chosen course
            val resumeIntent = Intent(activity, HomeActivity::class.java)
            // Clear-top together with single-top reuses a home activity already in the task
            // instead of stacking a second copy on top of it.
            resumeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            resumeIntent.putExtra("course_id", courseType)
            intent.putExtra("activity_resume_bundle", resumeIntent)
            intent.putExtra("trigger_purchase", false)
            activity.startActivity(intent)
        }
    }
}
