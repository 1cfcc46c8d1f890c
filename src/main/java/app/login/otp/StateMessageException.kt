/*
 * An IllegalStateException carrying the given string as its non-null message.
 */
package app.login.otp

class StateMessageException(override val message: String) : IllegalStateException()
