/*
 * Wraps an input stream so that every listener is notified after each read that did not hit end of
 * stream. All listeners are closed before the wrapped stream is closed. Each read form calls the
 * wrapped stream's matching method directly, so a single call produces one round of onRead
 * notifications.
 */
package app.config.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ListenerInputStream extends FilterStream {
    public static final int DEFAULT_MODE;
    public final List<StreamListener> appListeners;

    static {
        DEFAULT_MODE = 0;
    }

    public ListenerInputStream(InputStream inputStream, List<StreamListener> list) {
        super(inputStream);
        this.appListeners = list;
    }

    @Override
    public final void close() throws IOException {
        // Every listener is closed even if another one fails.
        for (StreamListener appListener : this.appListeners) {
            try {
                appListener.close();
            } catch (Throwable unused) {
            }
        }
        super.close();
    }

    @Override
    public final int read() throws IOException {
        int i = this.in.read();
        // Only -1, meaning end of stream, skips the listeners. A byte whose value is 0 still
        // notifies them.
        if (i != -1) {
            for (StreamListener appListener : this.appListeners) {
                appListener.onRead();
            }
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int i = this.in.read(bArr);
        // A read that returns 0 bytes, for example into an empty array, still notifies every
        // listener.
        if (i != -1) {
            for (StreamListener appListener : this.appListeners) {
                appListener.onRead();
            }
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.in.read(bArr, i, i2);
        // As with the other forms, only -1 suppresses the notifications. A zero-length request
        // that returns 0 notifies all listeners.
        if (i3 != -1) {
            for (StreamListener appListener : this.appListeners) {
                appListener.onRead();
            }
        }
        return i3;
    }
}
