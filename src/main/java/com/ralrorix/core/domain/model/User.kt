/*
 * Holds a user's account record as Moshi reads and writes it, mapping the JSON keys createdAt,
 * updatedAt and emailId onto differently named properties. The secondary constructors build users
 * without JSON, and isAnonymous, lacking a @Json name, uses its own name as the key.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class User(

        @Json(name = "id") var id: String,
        @Json(name = "createdAt") var dateCreated: Date?,
        @Json(name = "updatedAt") var dateModified: Date?,
        @Json(name = "phone") var phone: String,
        @Json(name = "emailId") var email: String?,
        @Json(name = "name") var name: String?,
        @Json(name = "address") var address : ShippingDetails? = null,
        @Json(name = "subscription") var subscription: Subscription? = null,
        @Json(name = "children") var children: List<Child> = listOf(),
        var isAnonymous: Boolean = false
){
        /**
         * Leaves address and subscription null, children empty and the user not anonymous.
         */
        constructor(id:String, dateCreated: Date?, dateModified: Date?, phone: String, email: String, name: String, isActive: Boolean): this(id,dateCreated,dateModified,phone,email,name, null,null, listOf(), false)
        /**
         * Placeholder user with id "default", current timestamps, empty strings and a fresh
         * Subscription.
         */
        constructor() : this("default", Date(),Date(),"","","", null, Subscription(), listOf(), false)
        constructor(id:String) : this(id,Date(),Date(),"","","", null, Subscription(), listOf(), false)

        fun userNotSignedUp() = isAnonymous
}
