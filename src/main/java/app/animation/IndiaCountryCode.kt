package app.animation

import com.ralrorix.core.domain.model.CountryCode

/** India's country code: the default of the phone number forms. */
object IndiaCountryCode {
    @JvmField
    val INDIA = CountryCode(
    name = "India",
    flag = "\uD83C\uDDEE\uD83C\uDDF3",
    code = "IN",
    dialCode = "+91"
)

    /** The same entry, under the name the sign-in form reads. */
    val code: CountryCode get() = INDIA
}
