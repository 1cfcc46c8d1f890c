/*
 * A shared, stateless RxJava consumer that discards every value; reuse INSTANCE.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer implements Consumer {

    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();


    @Override
    public final void accept(Object obj) {
    }
}
