package com.ralrorix.core.domain.model.leadSquare

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seven non-null fields have no default, so JSON lacking any of them fails to decode; the six
 * nullable fields default to null and may be absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CreateLeadRequest(
    @Json(name = "phone") val phone: String,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "childAge") val childAge: Int,
    @Json(name = "childName") val childName: String,
    @Json(name = "childGender") val childGender: String,
    @Json(name = "courseName") val courseName: String,
    @Json(name = "source") val source: String,
    @Json(name = "stage") val stage: String,
    @Json(name = "orderValue") val orderValue: Long? = null,
    @Json(name = "productSku") val productSku: String? = null,
    @Json(name = "courseId") val courseId: String? = null,
    @Json(name = "courseTypeId") val courseTypeId: String? = null
) {
    /**
     * The lead of the menu's course enquiry, under the names that form gives the fields: the
     * mobile number, the child's age, name and gender (lead id), the course asked about, where the
     * lead comes from and its test-slot booking status (stage).
     */
    constructor(
        mobile: String,
        firstName: String?,
        emailId: String?,
        age: Int,
        childsName: String,
        gender: String,
        interestedIn: String,
        leadSource: String,
        testSlotBookingStatus: String,
        courseId: String?,
    ) : this(mobile, firstName, emailId, age, childsName, gender, interestedIn, leadSource, testSlotBookingStatus, null, null, courseId, null)

    /**
     * The lead of an enrolment, under the names that flow gives the fields: the child's lead
     * gender id, the event (stage), the price (order value), the product (SKU) and the course type.
     */
    constructor(
        phoneNumber: String,
        email: String?,
        childAge: Int,
        childName: String,
        childLeadSquareId: String,
        courseName: String,
        source: String,
        eventCode: String,
        price: Long?,
        productId: String?,
        courseId: String?,
        courseType: String?,
    ) : this(phoneNumber, null, email, childAge, childName, childLeadSquareId, courseName, source, eventCode, price, productId, courseId, courseType)
}
