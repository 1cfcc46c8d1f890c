/*
 * An IllegalArgumentException whose message is the non-null string given.
 */
package app.login.otp

class ArgumentMessageException(override val message: String) : IllegalArgumentException()
