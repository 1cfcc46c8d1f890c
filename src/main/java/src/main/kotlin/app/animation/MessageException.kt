package app.animation

/**
 * Narrows Throwable's nullable message, so message is never null here.
 */
open class MessageException(override val message: String): Throwable()
