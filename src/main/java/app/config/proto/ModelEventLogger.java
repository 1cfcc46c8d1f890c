/*
 * Sends throttled model-event telemetry through a client built for the "mlkit:vision" log source.
 * reportEvent is synchronized and compares the elapsed-realtime clock with lastLogMillis. It logs
 * only when nothing has been recorded yet or more than 30 minutes have passed; in that case it
 * wraps the event in a one-record TelemetryBatch and logs it. A LogCompletionListener, given this
 * logger and the call's timestamp, is attached on the shared task executor.
 */
package app.config.proto;

import android.content.Context;
import android.os.SystemClock;

import app.tasks.FirebaseAuthTask;
import app.tasks.TaskExecutorHolder;
import app.tasks.TaskImpl;
import app.telemetry.InvocationRecord;
import app.telemetry.TelemetryBatch;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryOptions;
import app.telemetry.service.TelemetryClientImpl;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ModelEventLogger {
    public final TelemetryClient client;
    /**
     * A value of -1 means no time has been recorded yet, and then the first reportEvent call
     * passes the throttle check.
     */
    public final AtomicLong lastLogMillis = new AtomicLong(-1);

    public ModelEventLogger(Context context, String appId) {
        TelemetryOptions s = TelemetryOptions.defaultOptions;
        TelemetryOptions t2 = new TelemetryOptions("mlkit:vision");
        client = new TelemetryClientImpl(context, t2);
    }

    // Logs at most once per 30 minutes; the listener records when the last log went out.
    public final synchronized void reportEvent(int eventCode, int resultCode, long tr, long t2) {
        // elapsedRealtime is monotonic and keeps counting during sleep, so changes to the wall
        // clock do not shift the 30-minute window.
        long timeMs = SystemClock.elapsedRealtime();
        // Example: if the last log was at 1,000,000 ms, a call at 2,700,000 ms is 1,700,000 ms
        // later, below the 1,800,000 ms limit, so nothing is sent.
        if (this.lastLogMillis.get() == -1 || timeMs - this.lastLogMillis.get() > TimeUnit.MINUTES.toMillis(30)) {

            // The single record carries eventCode, resultCode and the two timing values tr and t2.
            // Its remaining positions are fixed at 0, null or -1.
            TelemetryBatch data = new TelemetryBatch(0,
                    Arrays.asList(new InvocationRecord[]{new InvocationRecord(eventCode, resultCode, 0, tr, t2, null, null, 0, -1)}));

            FirebaseAuthTask<Void> task = ((TelemetryClientImpl) this.client).log(data);
            LogCompletionListener listener = new LogCompletionListener(this, timeMs);
            TaskImpl<Void> taskImpl = (TaskImpl) task;

            taskImpl.addListener(TaskExecutorHolder.executor, listener);
        }
    }
}
