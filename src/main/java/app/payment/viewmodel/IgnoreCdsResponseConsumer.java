package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally drops the response. Only completion matters to the caller.
 */
public final class IgnoreCdsResponseConsumer implements e {
    public static final IgnoreCdsResponseConsumer INSTANCE = new IgnoreCdsResponseConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
