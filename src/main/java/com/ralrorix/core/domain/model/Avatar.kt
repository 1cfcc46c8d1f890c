/*
 * Lists the avatar choices, each with a drawable, a background colour string, a numeric id and a
 * gender, and picks one by id or at random for a gender. Because selected is a var on an enum
 * constant, every reference to that constant shares its value.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ralrorix.zallenor.R

@Keep
enum class Avatar(
    @DrawableRes val drawableRes: Int = R.drawable.avatar_kutu_astronaut,
    val bgColor: String = "#FEE66D",
    val avatarId: Int,
    val gender: Gender,
    var selected: Boolean = false,
) {

    //@formatter:off
    DEFAULT(R.drawable.avatar_kutu_astronaut, "#121212", 0, Gender.BOY),

    AVATAR_1(R.drawable.avatar_kutu_reindeer, "#FFFFFF", 1, Gender.BOY),
    AVATAR_2(R.drawable.avatar_kutu_kurta_pyjama, "#FFE66D", 2, Gender.BOY),

    AVATAR_3(R.drawable.avatar_ki_raincoat, "#FF629A", 3, Gender.GIRL),
    AVATAR_4(R.drawable.avatar_ki_kurta, "#FF8E25", 4, Gender.GIRL),
    AVATAR_5(R.drawable.avatar_ki_swim, "#75BDFF", 5, Gender.GIRL),

    AVATAR_6(R.drawable.avatar_minku_ice_cream, "#B3F2AE", 6, Gender.UNKNOWN),
    AVATAR_7(R.drawable.avatar_minku_party, "#FC8AE3", 7, Gender.UNKNOWN),
    AVATAR_8(R.drawable.avatar_minku_csp, "#177FAB", 8, Gender.UNKNOWN);
    //@formatter:on

    companion object {
        /**
         * Any id that is not listed, such as 42, falls back to AVATAR_8.
         */
        fun fromAvatarId(avatarId: Int) =
            values().find { it.avatarId == avatarId } ?: AVATAR_8

        /**
         * The id ranges match the entries: 0..2 are boys, 3..5 are girls and 6..8 are the rest.
         * Because DEFAULT has id 0, a boy can be given DEFAULT.
         */
        fun randomForGender(kidGender: Gender) = when (kidGender) {
            Gender.BOY -> fromAvatarId((0..2).random())
            Gender.GIRL -> fromAvatarId((3..5).random())
            else -> fromAvatarId((6..8).random())
        }
    }
}
