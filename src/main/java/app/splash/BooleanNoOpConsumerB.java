/*
 * Shared RxJava consumer that ignores every value. Both verified-payment consumers subscribe it to
 * the deletion of the stored payment data.
 */
package app.splash;

public final class BooleanNoOpConsumerB implements io.reactivex.functions.Consumer {
    public static final BooleanNoOpConsumerB INSTANCE = new BooleanNoOpConsumerB();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The result is ignored.
    }
}
