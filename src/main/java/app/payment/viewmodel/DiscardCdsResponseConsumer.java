package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally discards the response.
 */
public final class DiscardCdsResponseConsumer implements e {
    public static final DiscardCdsResponseConsumer INSTANCE = new DiscardCdsResponseConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
