package logger

import android.content.Context
import app.config.SdkConfig
import app.store.ServiceLocator
import sdk.data.LogEntry

/**
 * Hands a batch of [LogEntry] over to the core engine.
 * @param appContext Application [Context]
 * @param logs List of [LogEntry] to be sent.
 */
internal class LogBatchTask(
    private val appContext: Context,
    private val logs: List<LogEntry>
) : Runnable {
    /**
     * Runs on the LogManager executor; any failure while sending is dropped silently, so a lost
     * batch leaves no trace.
     */
    override fun run() {
        try {
            val config = SdkConfig.getInstance()
            val engine = ServiceLocator.getCoreEngine(appContext, config)
            engine.sendLogs(logs)
        } catch (e: Exception) {
        }
    }
}
