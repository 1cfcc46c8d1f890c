/*
 * Holds one item record whose constructor fields map one-to-one to JSON keys. Every field is
 * nullable, so a missing key never stops parsing, and displayName is read from the key
 * productDisplayName.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.ralrorix.core.GenericErrorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi looks up the class SuccessfulItemJsonAdapter in this package to
 * convert this type.
 */
@JsonClass(generateAdapter = true)
data class SuccessfulItem(
        @Json(name = "amount")
    val amount: Int?,
        @Json(name = "createdAt")
    val createdAt: String?,
        @Json(name = "discountedAmount")
    val discountedAmount: Int?,
        @Json(name = "errors")
    val errors: GenericErrorModel?,
        @Json(name = "id")
    val id: String?,
        @Json(name = "metadata")
    val metadata: MetadataX?,
        @Json(name = "quantity")
    val quantity: Int?,
        @Json(name = "status")
    val status: String?,
        @Json(name = "transactionId")
    val transactionId: String?,
        @Json(name = "type")
    val type: String?,
        @Json(name = "updatedAt")
    val updatedAt: String?,
        @Json(name = "productDisplayName")
    val displayName: String? = null
) {
    /**
     * This field sits outside the constructor, so equals, hashCode, toString and copy ignore it,
     * and a copy starts with it null.
     */
    var subscriptionExtendedExpiryDate: Date? = null
}
