/*
 * Acts as an RxJava Function that maps a Child to the course types whose age group includes the
 * child's age.
 */
package app.home.callbacks

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.functions.Function

class AgeGroupFilter(
    private val courseTypes: List<CourseType>
) : Function<Child, List<CourseType>> {

    override fun apply(child: Child): List<CourseType> {
        val age = child.getChildAge()
        // Index 0 is the lower bound and index 1 the upper, both inclusive; a missing lower
        // defaults to 0 and a missing upper to 10. For example, age 6 with ageGroup [4] keeps the
        // type, since it tests 4..10.
        return courseTypes.filter { courseType ->
            age >= (courseType.ageGroup.getOrNull(0) ?: 0) && age <= (courseType.ageGroup.getOrNull(1) ?: 10)
        }
    }
}
