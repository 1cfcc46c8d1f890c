package app.login.otp

/**
 * The server refused the sign-in because the phone number or the OTP was empty.
 */
class InvalidOtpArgumentException(override val message: String) : IllegalArgumentException()
