/*
 * A shared, stateless RxJava consumer that drops every value; reuse INSTANCE.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer2 implements Consumer {
    public static final NoOpBooleanConsumer2 INSTANCE = new NoOpBooleanConsumer2();


    @Override
    public final void accept(Object obj) {
    }
}
