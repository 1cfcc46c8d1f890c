/*
 * Each gender option carries a display string resource, a lowercase identifier from Genders and a
 * separate label; lookup by identifier returns that label.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.ralrorix.zallenor.R

@Keep
enum class Gender(
    @StringRes val resId: Int,
    val identifier: String,
    val leadSquareId: String
) {

    GIRL(R.string.gender_girl, Genders.girl, "Girl"),
    BOY(R.string.gender_boy, Genders.boy, "Boy"),
    OTHER(R.string.gender_other, Genders.other, "Others"),
    UNKNOWN(R.string.gender_unknown, Genders.unknown, "Don't wish to answer");

    companion object {
        /**
         * Lowercases the input before matching, so "BOY" yields "Boy"; any unmatched value yields
         * UNKNOWN's label, "Don't wish to answer".
         */
        fun leadSquareIdFor(genderIdentifier: String) = values()
            .find { it.identifier == genderIdentifier.lowercase() }
            ?.leadSquareId ?: UNKNOWN.leadSquareId

    }
}
