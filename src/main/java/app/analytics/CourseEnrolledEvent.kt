/*
 * Records a course enrolment as one combined type string, plus a date when one is given.
 */
package app.analytics

import android.os.Bundle

class CourseEnrolledEvent(
    private val courseType: String,
    private val courseLevel: String,
    private val date: String?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // Joins type and level with an underscore, e.g. "math" and "2" give "math_2".
        bundle.putString("course_type", "${courseType}_$courseLevel")
        // A null date leaves the key out.
        date?.let { bundle.putString("date", date) }
    }
}
