/*
 * A shared, stateless RxJava consumer that discards every value it receives.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();


    @Override
    public final void accept(Object obj) {
    }
}
