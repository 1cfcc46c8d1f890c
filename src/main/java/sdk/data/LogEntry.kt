package sdk.data

/**
 * One SDK log line as it is batched and sent: its level name ("error" ... "verbose"), its time
 * (ISO-8601, UTC) and its message.
 */
data class LogEntry(val level: String, val time: String, val logMessage: LogMessage)
