/*
 * Turns a user into a lead request for a course type and sends it through the owner's cdsService.
 * The first child, or an empty Child when there are none, gives the age, name and gender;
 * roundToInt turns an age of 4.5 into 5. The response is mapped with PhoneExtractor(t).
 */
package app.data

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Gender
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.domain.model.leadSquare.CreateLeadRequest
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.math.roundToInt

class UserToLeadRequestMapper(private val courseType: CourseType, private val owner: DataRepositoryImpl) : Function<User, SingleSource<*>> {

    override fun apply(t: User): SingleSource<*> {
        val child = t.children.firstOrNull() ?: Child()
        val request = CreateLeadRequest(
            mobile = t.phone,
            firstName = null,
            emailId = t.email,
            age = child.getChildAge().roundToInt(),
            childsName = child.name,
            gender = Gender.leadSquareIdFor(child.gender),
            interestedIn = courseType.title,
            leadSource = "Android_Hamburger",
            testSlotBookingStatus = "Interested",
            courseId = courseType.id
        )
        // subscribeOn runs the lead call on the io scheduler whatever thread applies the mapper.
        return owner.cdsService.createLead(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(PhoneExtractor(t))
    }
}
