/*
 * Sends a message to Timber at debug level, where planted trees receive it.
 */
package app.fragment.util

import timber.log.Timber

/** Writes [message] to the debug log. */
fun logMessage(message: String) {
    Timber.d(message)
}
