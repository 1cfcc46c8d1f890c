/*
 * Consumer that ignores its value; the shared INSTANCE serves callers needing a do-nothing
 * callback.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ListNoopConsumer implements Consumer {
    public static final ListNoopConsumer INSTANCE = new ListNoopConsumer();

    @Override
    public final void accept(Object object) {
    }
}
