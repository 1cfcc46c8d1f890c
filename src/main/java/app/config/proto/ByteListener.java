/*
 * Callback that a stream reports its written byte counts and its closing to.
 */
package app.config.proto;

/** Told of the bytes written through a {@link ListenedOutputStream}, and of its closing. */
public interface ByteListener {
    void onBytesWritten(int count);

    void close();
}
