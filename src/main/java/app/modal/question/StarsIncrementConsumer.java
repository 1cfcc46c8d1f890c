/*
 * Shared singleton consumer that accepts any value and discards it, for subscriptions that need no
 * success action.
 */
package app.modal.question;

import io.reactivex.functions.Consumer;

public final class StarsIncrementConsumer implements Consumer {
    public static final StarsIncrementConsumer INSTANCE = new StarsIncrementConsumer();

    @Override
    public final void accept(Object value) {
        // The result is ignored.
    }
}
