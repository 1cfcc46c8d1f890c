/*
 * Consumer that ignores its value; the shared INSTANCE serves callers needing a do-nothing
 * callback.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ListNoopConsumer2 implements Consumer {
    public static final ListNoopConsumer2 INSTANCE = new ListNoopConsumer2();

    @Override
    public final void accept(Object object) {
    }
}
