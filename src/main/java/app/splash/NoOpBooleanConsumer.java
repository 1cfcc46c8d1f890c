/*
 * Rx consumer that takes a Boolean result and does nothing with it, for subscriptions that need an
 * onNext callback.
 */
package app.splash;

public final class NoOpBooleanConsumer implements io.reactivex.functions.Consumer {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The result is ignored
        Boolean bool = (Boolean) obj;
    }
}
