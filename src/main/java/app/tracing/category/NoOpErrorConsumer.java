/*
 * Receives a Throwable and does nothing with it; given as an onError callback, it stops RxJava
 * from treating the error as unhandled.
 */
package app.tracing.category;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
    }
}
