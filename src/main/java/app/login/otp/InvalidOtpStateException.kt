package app.login.otp

/**
 * The OTP could not be checked in the state the sign-in is in.
 */
class InvalidOtpStateException(override val message: String?) : IllegalStateException()
