/*
 * Accepts any value, such as a response, and does nothing with it; a shared no-op Consumer
 * instance.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class DiscardCdsResponseConsumer implements Consumer {
    public static final DiscardCdsResponseConsumer INSTANCE = new DiscardCdsResponseConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
