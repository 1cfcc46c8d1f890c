/*
 * Runnable that captures a client, event, event type and name at construction and passes all four
 * to client.send on each run, so running it twice sends twice.
 */
package app.config.proto;

/** Sends one log event through its client when run. */
public final class SendLogTask implements Runnable {
    public final LogClient client;
    public final LogEvent event;
    public final int eventType;
    public final String name;

    public SendLogTask(LogClient client, LogEvent event, int eventType, String name) {
        this.client = client;
        this.event = event;
        this.eventType = eventType;
        this.name = name;
    }

    @Override
    public void run() {
        client.send(event, eventType, name);
    }
}
