package logger

import android.content.Context
import app.config.PushUtils
import app.sdk.core.internal.utils.StringUtils
import java.util.Collections
import java.util.concurrent.Executors
import sdk.data.LogEntry
import sdk.data.LogMessage

/**
 * This class is responsible to batch the log message until 10 Log messages are made.
 * After the number is reached, the messages are handed over to [LogManager].
 *
 * @param context Application context
 * @param enabled Log enabled / disabled flag.
 * @param logLevel Level of logs which need to be tracked.
 *
 */
class BatchingLogHandler constructor(
    private val context: Context,
    private val enabled: Boolean,
    private val logLevel: Int
) : LogHandler {

    /**
     * Synchronized because flush() can also be called from the background listener, outside the
     * lock below.
     */
    private val logBuffer: MutableList<LogEntry> =
        Collections.synchronizedList(arrayListOf<LogEntry>())
    private val lock = Any()
    /**
     * One writer thread keeps entries in call order and moves the work off the caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var pendingCount = 0

    override fun isEnabled(level: Int, logTag: String): Boolean {
        // Higher levels are more verbose: at level 3 (info), error, warn and info pass, while
        // debug (4) and verbose (5) do not.
        return enabled && logLevel >= level
    }

    override fun write(level: Int, tag: String?, message: String, throwable: Throwable?) {
        executor.submit(Runnable {
            synchronized(lock) {
                try {
                    // Blank messages are dropped before they count toward a batch.
                    if (StringUtils.isBlank(message)) {
                        return@Runnable
                    }

                    logBuffer.add(
                        LogEntry(
                            level = LogLevels.levelValueToName[level] ?: "verbose",
                            time = StringUtils.currentISOTime(),
                            logMessage = LogMessage(message, PushUtils.getStackTraceString(throwable))
                        )
                    )
                    // Every tenth stored entry triggers a send, which resets the count back to
                    // zero.
                    pendingCount++
                    if (pendingCount == 10) {
                        // Send after every 10 logs
                        flush()
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Hands all the records in [logBuffer] to [LogManager.sendLog],
     * which passes them on to [LogBatchTask].
     */
    fun flush() {
        // Copy the buffer before clearing it
        val copyLogs = ArrayList(logBuffer)
        // The copy is taken first so the entries handed to LogManager are not emptied by clear().
        pendingCount = 0
        logBuffer.clear()
        val logManager = LogManager.getInstance()
        logManager.sendLog(context, copyLogs)
    }
}
