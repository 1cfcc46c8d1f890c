/*
 * Forwards errors to SdkLogger with the tag glued in front of the message and no separator between
 * them.
 */
package app.shared.logging.helper

import logger.SdkLogger

/**
 * Error logging of the SDK's modules: a tag, a message and the throwable, to the SDK logger.
 */
object LogHelper {

    /**
     * With the tag "Push_" and the message "send()", the logged text is "Push_send()".
     */
    @JvmStatic
    fun logException(tag: String, message: String, throwable: Throwable) =
        SdkLogger.errorWithThrowable(tag + message, throwable)

    /**
     * Does exactly what logException does.
     */
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) =
        SdkLogger.errorWithThrowable(tag + message, throwable)

    /** As [logError], building the text in the given builder. */
    @JvmStatic
    fun logErrorWithBuilder(builder: StringBuilder, tag: String, message: String, throwable: Throwable) =
        SdkLogger.errorWithThrowable(builder.append(tag).append(message).toString(), throwable)
}
