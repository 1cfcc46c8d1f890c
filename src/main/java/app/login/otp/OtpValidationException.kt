package app.login.otp

/**
 * The server could not process the OTP request; the message is the server's.
 */
class OtpValidationException(override val message: String) : Exception()
