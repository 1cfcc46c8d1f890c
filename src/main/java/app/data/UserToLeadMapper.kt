/*
 * An Rx map step that builds a lead request from a user and hands back the service's createLead
 * call with subscribeOn applied. The call is not subscribed here; the work runs when the caller
 * subscribes.
 */
package app.data

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Gender
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.leadSquare.CreateLeadRequest
import kotlin.math.roundToInt

class UserToLeadMapper(
    private val courseName: String,
    private val course: Course?,
    val repository: DataRepositoryImpl
) : io.reactivex.functions.Function<User, Any> {
    /**
     * The result is typed Any, so callers must cast it back to the service's return type.
     */
    override fun apply(it: User): Any {
        // Only the first child is used, and a user without children falls back to a default Child.
        val child = it.children.firstOrNull() ?: Child()
        // Age is rounded to the nearest whole number, so 4.6 becomes 5. A null course leaves
        // price, productId, courseId and courseType null.
        val leadRequest = CreateLeadRequest(
            phoneNumber = it.phone,
            email = it.email,
            childAge = child.getChildAge().roundToInt(),
            childName = child.name,
            childLeadSquareId = Gender.leadSquareIdFor(child.gender),
            courseName = courseName,
            source = "Android_Enrolment_Page",
            eventCode = "Attempted Payment",
            price = course?.price?.toLong(),
            productId = course?.metadata?.productSku,
            courseId = course?.courseId,
            courseType = course?.courseTypeId
        )
        // Work is subscribed on the Schedulers.io() scheduler so the network call runs off the caller's
        // thread.
        return repository.cdsService.createLead(leadRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
