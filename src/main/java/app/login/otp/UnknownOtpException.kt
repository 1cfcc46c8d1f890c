package app.login.otp

/**
 * An OTP failure without a message to show.
 */
class UnknownOtpException : Exception()
