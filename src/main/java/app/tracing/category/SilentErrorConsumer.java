/*
 * Swallows any Throwable it receives and logs nothing; given as an error callback, it keeps RxJava
 * from reporting the error as unhandled.
 */
package app.tracing.category;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
    }
}
