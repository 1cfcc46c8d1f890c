package sdk.data

/**
 * The text of one log line and the stack trace of its throwable ("" when there is none).
 */
data class LogMessage(val message: String, val stackTrace: String)
