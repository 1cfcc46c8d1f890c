/*
 * A plain Exception whose message is the non-null string given.
 */
package app.login.otp

class MessageException(override val message: String) : Exception()
