/*
 * Singleton that owns the batching log handler and sends its batches on. It registers itself for
 * app-background callbacks when it is created. The handler flushes into sendLog after ten entries,
 * and onAppBackground also triggers a flush. sendLog queues each batch as a LogBatchTask on a
 * single-thread executor, so batches run one at a time in the order they were submitted.
 */
package logger

import android.content.Context
import app.config.ListenerHub
import app.config.listeners.AppBackgroundListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import sdk.data.LogEntry

/**
 * Holds the log handlers and hands batched log messages over to [LogBatchTask].
 *
 */
internal class LogManager private constructor() : AppBackgroundListener {

    internal var logSink: LogcatHandler? = null
    internal var logHandler: BatchingLogHandler? = null

    init {
        ListenerHub.getInstance().addListener(this)
    }

    private val tag = "Core_LogManager"
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        private var instance: LogManager? = null

        // Double-checked locking, so only the first call builds the instance and adds it as a
        // listener.
        fun getInstance(): LogManager {
            if (instance == null) {
                synchronized(LogManager::class.java) {
                    if (instance == null) {
                        instance = LogManager()
                    }
                }
            }
            return instance as LogManager
        }
    }

    override fun onAppBackground(context: Context) {
        try {
            // Sends the buffered entries, fewer than ten, that would otherwise wait for the tenth
            // entry.
            logHandler?.flush()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag onAppBackground() : ", e)
        }
    }

    /**
     * Starts sending the SDK's log lines to the server (the account's configuration allows it): a
     * batching handler at level 1 (errors) joins the logger's handlers; made once.
     */
    fun createEventHandler(context: Context, remoteConfig: app.sdk.core.internal.remoteconfig.RemoteConfig) {
        // Later calls keep the first handler, even if their remoteConfig would differ.
        if (logHandler != null) return
        // With level 1, isEnabled passes only levels 0 and 1. If isLoggingEnabled is false, the
        // handler is still added but accepts nothing.
        val handler = BatchingLogHandler(context.applicationContext ?: context, remoteConfig.isLoggingEnabled, 1)
        logHandler = handler
        SdkLogger.logger.handlers.add(handler)
    }

    fun sendLog(context: Context, logs: List<LogEntry>) {
        // Empty batches, such as a flush of an empty buffer, queue no task.
        if (!logs.isEmpty()) {
            try {
                executor.submit(LogBatchTask(context, logs))
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$tag sendLog() : ", e)
            }
        }
    }
}
