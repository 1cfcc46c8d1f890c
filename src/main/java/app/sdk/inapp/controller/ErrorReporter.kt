/*
 * A single process-wide instance keeps a bounded, thread-safe list of failure times.
 */
package app.sdk.inapp.controller

import logger.SdkLogger

/**
 * Keeps when in-app campaign requests failed in a way worth reporting (the last ones, newest last).
 */
class ErrorReporter private constructor() {
    private val errors = ArrayDeque<String>()

    fun reportError(time: String) {
        synchronized(errors) {
            errors.addLast(time)
            // The oldest entry is dropped first, so at most 20 times are kept.
            while (errors.size > 20) errors.removeFirst()
        }
        SdkLogger.verbose("InApp_ErrorReporter reportError() : In-app request failed at $time")
    }

    /**
     * Returns a copy, so callers can hold on to it while new errors arrive.
     */
    fun getErrors(): List<String> = synchronized(errors) { errors.toList() }

    companion object {
        @Volatile
        private var instance: ErrorReporter? = null

        @JvmStatic
        fun getInstance(): ErrorReporter =
            instance ?: synchronized(ErrorReporter::class.java) {
                instance ?: ErrorReporter().also { instance = it }
            }
    }
}
