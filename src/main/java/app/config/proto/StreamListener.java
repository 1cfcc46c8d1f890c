/*
 * Receives one callback for each read through the stream, and another when the stream is closed.
 */
package app.config.proto;

/** Told of each read through a {@link ListenerInputStream}, and of its closing. */
public interface StreamListener {
    void onRead();

    void close();
}
