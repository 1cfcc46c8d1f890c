package app.animation

import com.ralrorix.core.domain.model.CountryCode

val IndiaCountryCode = CountryCode(
    name = "India",
    flag = "\uD83C\uDDEE\uD83C\uDDF3",
    code = "IN",
    dialCode = "+91"
)
