/*
 * Do-nothing consumer shared through INSTANCE; any emitted value is ignored.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ChildrenListConsumer implements Consumer {
    public static final ChildrenListConsumer INSTANCE = new ChildrenListConsumer();

    @Override
    public final void accept(Object object) {
    }
}
