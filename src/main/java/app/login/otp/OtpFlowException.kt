package app.login.otp

/**
 * The OTP is already used, so this step of the sign-in is over.
 */
class OtpFlowException(override val message: String) : IllegalStateException()
