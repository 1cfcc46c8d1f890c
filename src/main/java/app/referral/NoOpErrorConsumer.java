/*
 * A shared, stateless RxJava consumer that accepts any value and discards it.
 */
package app.referral;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object it) {
        // errors are ignored
    }
}
