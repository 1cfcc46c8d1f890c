package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import app.fragment.util.MonthNames
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date
import kotlin.math.max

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
     * Declared outside the constructor, so copy() and equals() ignore these flags and the avatar.
     */
    var isActive: Boolean = false
    var shouldSync: Boolean = false

    /**
     * Computed once from gender at construction; a gender matching no identifier maps to UNKNOWN.
     */
    val genderEnum: Gender = Gender.values().firstOrNull { it.identifier == this.gender } ?: Gender.UNKNOWN

    /**
     * Chosen once per instance, so copies or reparses of the same child may get a different
     * avatar.
     */
    var avatar: Avatar = Avatar.randomForGender(genderEnum)

    fun getChildAge(fromDate: Calendar = Calendar.getInstance()): Double {
        return calculateAge(dateOfBirth, fromDate)
    }

    val ageGroup: AgeGroup
        get() = AgeGroup.getGroupForAge(getChildAge())

    fun userNotSignedUp() = this.isAnonymous

    companion object {

        fun calculateAge(dateOfBirth: String, fromDate: Calendar = Calendar.getInstance()): Double {
            return try {
                // Any parse failure, including an empty or malformed dob, yields age 0.0 instead
                // of throwing.
                val dob = MonthNames.DateUtils.parseDate(dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Safe age calculation: use max to ensure non-negative values
                val yearsInBetween = MonthNames.DateUtils.yearsBetween(dob, fromDate)
                // A dob after fromDate would give a negative span; it is clamped to 0.0.
                max(0.0, yearsInBetween)
            } catch (e: Exception) {
                0.0
            }
        }
        const val DEFAULT_ID = "default"
    }
}
