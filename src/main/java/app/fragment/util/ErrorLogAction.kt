/*
 * Logs a message through Timber, attaching the throwable only when one was given.
 */
package app.fragment.util

import timber.log.Timber.Forest

internal class ErrorLogAction(private val error: Throwable?, private val message: String) :
  (() -> Unit) {
  override fun invoke() {
    if (error != null) Forest.e(error, message)
    else Forest.e(message)
  }
}
