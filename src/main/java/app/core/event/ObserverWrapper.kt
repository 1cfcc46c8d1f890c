package app.core.event

import androidx.lifecycle.Observer

/**
 * An Observer for the [Event] wrapper, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnconsumedContent] is *only* called if the [Event]'s contents has not been handled.
 */
class ObserverWrapper<T>(val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // Null events are ignored.
        event?.let {
            // Marks the event as handled on first read
            val content = if (it.hasBeenHandled) {
                null
            } else {
                // The flag is set before the callback runs, so the event stays consumed even if
                // the callback throws. Later observers get nothing.
                it.hasBeenHandled = true
                it.content
            }
            // An unhandled event whose content is null never reaches the callback either.
            content?.let { unhandled ->
                onEventUnconsumedContent(unhandled)
            }
        }
    }
}
