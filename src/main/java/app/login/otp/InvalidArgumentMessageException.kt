package app.login.otp

/**
 * Sign-up was refused for the details given; the message says what to do instead.
 */
class InvalidArgumentMessageException(override val message: String) : IllegalArgumentException()
