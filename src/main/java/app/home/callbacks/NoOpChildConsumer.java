/*
 * Accepts a Child and deliberately does nothing, for subscriptions that need a success handler but
 * no result.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class NoOpChildConsumer implements Consumer {
    public static final NoOpChildConsumer INSTANCE = new NoOpChildConsumer();

    @Override
    public final void accept(Object o) {
        Child child = (Child) o;
        //noop
    }
}
