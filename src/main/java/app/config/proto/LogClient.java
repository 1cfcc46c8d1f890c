/*
 * The sent list's own lock guards both sending and reading. send appends the events of an enabled
 * source, and sentEvents returns a snapshot. A disabled source drops its events without writing to
 * logcat.
 */
package app.config.proto;

import android.util.Log;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends the log events of one source. There is no log backend here: a client keeps the events it
 * was given (the last {@link #MAX_KEPT}) and writes a line to logcat for each.
 */
public final class LogClient {
    public static final int MAX_KEPT = 100;

    public final LogSourceConfig config;
    public final Optional<String> nameOverride;
    public final String nameSource;
    private final List<LogEvent> sent = new ArrayList<>();

    public LogClient(LogSourceConfig config) {
        this.config = config;
        this.nameOverride = Optional.absent();
        this.nameSource = config.name;
    }

    public void send(LogEvent event, int eventType, String name) {
        if (!config.enabled) {
            return;
        }
        synchronized (sent) {
            // Once 100 events are kept, the oldest at index 0 is removed first, so after 101 sends
            // the list holds events 2 to 101.
            if (sent.size() == MAX_KEPT) {
                sent.remove(0);
            }
            sent.add(event);
        }
        // The logcat line uses the eventType argument, not config.eventType, and it is written
        // after the lock is released.
        Log.d("LogClient", name + ": event " + eventType);
    }

    public List<LogEvent> sentEvents() {
        synchronized (sent) {
            // Copies under the lock, so callers get a fixed list that later sends cannot change.
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }
}
