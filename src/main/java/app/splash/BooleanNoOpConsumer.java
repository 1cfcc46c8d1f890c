/*
 * Shared RxJava consumer that ignores every value. SplashStartConsumer subscribes it to the
 * initial-data prefetch, whose result needs no handling.
 */
package app.splash;

public final class BooleanNoOpConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanNoOpConsumer INSTANCE = new BooleanNoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The result is ignored.
    }
}
