package app.login.otp

/**
 * A sign-in failure without a known cause.
 */
class UnknownSignInException(override val message: String?) : Exception()
