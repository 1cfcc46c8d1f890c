package app.animation

/**
 * Narrows Throwable's nullable message, so message is never null here.
 */
open class MessageException(override val message: String): Throwable() {
    /** The Java callers' form with Kotlin's defaults mask (bit 2: the flag keeps its default, so it is not read). */
    constructor(message: String, @Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) : this(message)
}
