/*
 * Accepts a list and deliberately discards it, for streams run only for their side effects.
 */
package app.home.callbacks;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class NoOpListConsumer implements Consumer {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        //noop
    }
}
