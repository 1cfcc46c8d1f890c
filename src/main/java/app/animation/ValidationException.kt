/*
 * A MessageException that needs its message and passes it to the parent.
 */
package app.animation

class ValidationException(override val message: String, isSilent: Boolean = false) : MessageException(message)
