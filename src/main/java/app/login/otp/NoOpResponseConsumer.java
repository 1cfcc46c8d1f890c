/*
 * Shared Rx consumer that discards each success value; ConnectivityObserver uses it for the
 * session response.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer implements Consumer {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    @Override
    public final void accept(Object it) {
        // The response is ignored.
    }
}
