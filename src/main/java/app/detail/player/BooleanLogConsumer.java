/*
 * Stateless consumer whose single shared instance accepts any emitted value and does nothing with
 * it.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class BooleanLogConsumer implements Consumer {
    public static final BooleanLogConsumer INSTANCE = new BooleanLogConsumer();

    // The result is ignored.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
    }
}
