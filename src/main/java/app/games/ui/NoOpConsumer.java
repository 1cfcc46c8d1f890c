/*
 * Shared consumer that accepts Unit emissions and does nothing with them. The cast throws
 * ClassCastException if a non-null value of another type arrives.
 */
package app.games.ui;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored.
        Unit unit = (Unit) obj;
    }
}
