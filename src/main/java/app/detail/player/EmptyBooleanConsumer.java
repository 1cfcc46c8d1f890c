/*
 * Stateless no-op consumer exposed as one shared instance; any value it receives is dropped
 * without effect.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class EmptyBooleanConsumer implements Consumer {
    public static final EmptyBooleanConsumer INSTANCE = new EmptyBooleanConsumer();

    // The result is ignored.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
    }
}
