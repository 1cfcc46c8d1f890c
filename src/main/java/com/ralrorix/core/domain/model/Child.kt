/*
 * Holds a child profile mapped by Moshi through the @Json names, with a default for every
 * constructor property. Properties declared in the body are not constructor parameters, so they
 * are left out of JSON binding, equals, hashCode and copy. Those properties are rebuilt on every
 * construction. Age is derived from the dateOfBirth string each time it is asked for.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date
import kotlin.math.max

/**
 * In the masked constructor, defaults = 5 sets bits 0 and 2, so id becomes "" and gender becomes
 * "other" whatever is passed. A null non-nullable argument also falls back to its default.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Child(
    var id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "gender")
    val gender: String = "other",
    @Json(name = "dob")
    val dateOfBirth: String = "",
    @Json(name = "parentId")
    val parentId: String = "",
    @Json(name = "languages")
    val languages: MutableList<String> = mutableListOf("english"),
    @Json(name = "createdAt")
    val dateCreated: Date = Date(),
    @Json(name = "updatedAt")
    val dateModified: Date = Date(),
    @Json(name = "miroRix")
    var miroRix: Int = 0,
    @Json(name = "profilePicture") var profilePicture: String? = null,
    @Json(name = "token") var token: String = "",
    var isAnonymous: Boolean = false,
) {

    /**
     * The form Java callers use: every field, then a bit mask of the fields left at their default
     * (bit 0 the id ... bit 11 isAnonymous) and an unused marker.
     */
    constructor(
        id: String?, name: String?, gender: String?, dateOfBirth: String?, parentId: String?,
        languages: MutableList<String>?, dateCreated: Date?, dateModified: Date?, miroRix: Int,
        profilePicture: String?, token: String?, isAnonymous: Boolean, defaults: Int, marker: Any?,
    ) : this(
        if (defaults and 1 != 0 || id == null) "" else id,
        if (defaults and 2 != 0 || name == null) "" else name,
        if (defaults and 4 != 0 || gender == null) "other" else gender,
        if (defaults and 8 != 0 || dateOfBirth == null) "" else dateOfBirth,
        if (defaults and 16 != 0 || parentId == null) "" else parentId,
        if (defaults and 32 != 0 || languages == null) mutableListOf("english") else languages,
        if (defaults and 64 != 0 || dateCreated == null) Date() else dateCreated,
        if (defaults and 128 != 0 || dateModified == null) Date() else dateModified,
        if (defaults and 256 != 0) 0 else miroRix,
        if (defaults and 512 != 0) null else profilePicture,
        if (defaults and 1024 != 0 || token == null) "" else token,
        if (defaults and 2048 != 0) false else isAnonymous,
    )

    /**
     * Neither flag is part of equals or copy; a copied instance starts false again.
     */
    var isActive: Boolean = false
    var shouldSync: Boolean = false

    /**
     * Picks the first Gender whose identifier equals gender, or UNKNOWN. It is fixed at
     * construction.
     */
    val genderEnum: Gender = Gender.values().firstOrNull { it.identifier == this.gender } ?: Gender.UNKNOWN

    /**
     * Must stay declared after genderEnum, because initializers run in declaration order.
     */
    var avatar: Avatar = Avatar.randomForGender(genderEnum)

    fun getChildAge(fromDate: Calendar = Calendar.getInstance()): Double {
        return calculateAge(dateOfBirth, fromDate)
    }

    /**
     * Recomputed against the current time on every read.
     */
    val ageGroup: AgeGroup
        get() = AgeGroup.getGroupForAge(getChildAge())

    fun userNotSignedUp() = this.isAnonymous

    companion object {

        /**
         * Any parse or calculation failure, such as an empty string, yields 0.0, and a birth date
         * after fromDate is clamped to 0.0.
         */
        fun calculateAge(dateOfBirth: String, fromDate: Calendar = Calendar.getInstance()): Double {
            return try {
                val dob = MonthNames.DateUtils.parseDate(dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Safe age calculation: use max to ensure non-negative values
                val yearsInBetween = MonthNames.DateUtils.yearsBetween(dob, fromDate)
                max(0.0, yearsInBetween)
            } catch (e: Exception) {
                0.0
            }
        }
        const val DEFAULT_ID = "default"
    }
}
