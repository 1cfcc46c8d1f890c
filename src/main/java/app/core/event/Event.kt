package app.core.event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 * */
open class Event<out T>(val content: T) {
    var hasBeenHandled = false

    /**
     * Equality and hash both include hasBeenHandled, so handling an Event changes them. Avoid
     * keeping Events in hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares with Event itself, so a subclass instance only ever equals itself.
        if (Event::class.java != other?.javaClass) return false
        other as Event<*>
        if (content != other.content) return false
        if (hasBeenHandled != other.hasBeenHandled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + hasBeenHandled.hashCode()
        return result
    }

}
