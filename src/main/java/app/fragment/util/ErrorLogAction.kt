package app.fragment.util

import c0.a.a.d

/**
 * Log action run later; picks the throwable overload whenever an error was captured.
 */
internal class ErrorLogAction(private val error: Throwable?, private val message: String) :
  (() -> Unit) {
  override fun invoke() {
    if (error != null) d.e(error, message)
    else d.c(message)
  }
}
