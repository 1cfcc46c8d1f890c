/*
 * Holds one reward read from JSON; every field has a default, so a missing key leaves, for
 * example, displayPosition at -1.
 */
package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Reward(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "category")
    val category: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "metadata")
    val metadata: Any = "",
    @Json(name = "displayPosition")
    val displayPosition: Int = -1,
    var isUserEarned: Boolean = false,
    @Json(name = "description")
    val description: String = ""

)
