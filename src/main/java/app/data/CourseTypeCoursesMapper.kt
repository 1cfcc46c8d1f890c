/*
 * Given the products loaded for one course type, returns that course type copied with a courses
 * list built one course per product.
 */
package app.data

import timber.log.Timber
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.functions.Function

internal class CourseTypeCoursesMapper(val courseType: CourseType) : Function<List<Product>, CourseType> {
    override fun apply(t: List<Product>): CourseType =
        courseType.copy(
            courses = t.mapTo(ArrayList()) {
                Timber.d("${courseType.title} : product: $it")
                Course(it).apply {
                    this.courseTypeId = courseType.id
                    // Courses fall back to a light grey when the course type has no colour.
                    this.courseColor = courseType.courseColor ?: "#DDDDDD"
                    this.courseTypeSequence = courseType.sequence
                    this.courseTypeName  = courseType.title
                }
            }
        )
}
