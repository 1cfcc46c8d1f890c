/*
 * Accepts any value, such as a response, and ignores it; one shared no-op Consumer instance.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreCdsResponseConsumer implements Consumer {
    public static final IgnoreCdsResponseConsumer INSTANCE = new IgnoreCdsResponseConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
