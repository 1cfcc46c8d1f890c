/*
 * An IllegalStateException whose message is the non-null string given.
 */
package app.login.otp

class StateErrorException(override val message: String) : IllegalStateException()
