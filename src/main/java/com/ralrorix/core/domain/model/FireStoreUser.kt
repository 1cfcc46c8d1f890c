/*
 * Holds one user record as mutable properties whose JSON keys equal the property names, and asks
 * Moshi to generate an adapter for it. languages, metadata, miroRix, subscription and children
 * have defaults, so a JSON object may omit them; id, phone, email, name and isActive have none and
 * must be present.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FireStoreUser(
    @Json(name = "id")
    var id: String,
    @Json(name = "phone")
    var phone: String,
    @Json(name = "email")
    var email: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "languages")
    var languages: MutableList<String> = mutableListOf(),
    @Json(name = "isActive")
    var isActive: Boolean,
    @Json(name = "metadata")
    var metadata: Map<String, Any> = emptyMap(),
    @Json(name = "miroRix")
    var miroRix: Int? = 0,
    @Json(name = "subscription")
    var subscription: FireStoreSubscription = FireStoreSubscription(),
    @Json(name = "children")
    var children: List<Child> = emptyList()
) {
    // Creates a user with default metadata, stars, subscription and children.
    constructor(
        id: String,
        phone: String,
        email: String,
        name: String,
        languages: MutableList<String>,
        isActive: Boolean
    ) : this(id, phone, email, name, languages, isActive, emptyMap(), 0, FireStoreSubscription(), emptyList())

    /**
     * Chains to the six-argument constructor, so metadata, miroRix, subscription and children also
     * take their defaults and isActive comes out true.
     */
    constructor() : this("", "", "", "", mutableListOf(), true)
}
