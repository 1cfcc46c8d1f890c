/*
 * Consumer that ignores its value; the shared INSTANCE serves callers needing a do-nothing
 * callback.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ChildNoopConsumer implements Consumer {
    public static final ChildNoopConsumer INSTANCE = new ChildNoopConsumer();

    @Override
    public final void accept(Object object) {
    }
}
