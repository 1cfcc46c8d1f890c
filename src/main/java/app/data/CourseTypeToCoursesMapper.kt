/*
 * Turns the product list fetched for one course type into a copy of that type whose courses are
 * the products, each wrapped in a Course and stamped with the type's id, colour, sequence and
 * title.
 */
package app.data

import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.functions.Function

class CourseTypeToCoursesMapper(private val courseType: CourseType) : Function<List<Product>, CourseType> {
    override fun apply(products: List<Product>): CourseType {
        return products.map {
            timber.log.Timber.d("${courseType.title} : product: $it")
            Course(it).apply {
                courseTypeId = courseType.id
                // A type without a colour gives its courses a fixed grey.
                courseColor = courseType.courseColor ?: "#DDDDDD"
                courseTypeSequence = courseType.sequence
                courseTypeName = courseType.title
            }
        }.let {
            // copy leaves the passed course type untouched; only the returned one carries the
            // courses.
            courseType.copy(courses = it)
        }
    }
}
