/*
 * Rx consumer that takes a String result and does nothing with it, for subscriptions that need an
 * onNext callback.
 */
package app.splash;

public final class NoOpStringConsumer implements io.reactivex.functions.Consumer {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The result is ignored
        String str = (String) obj;
    }
}
