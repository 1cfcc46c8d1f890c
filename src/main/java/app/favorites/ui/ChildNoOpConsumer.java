/*
 * Consumer that accepts each emitted Child and does nothing with it; one stateless instance is
 * shared.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildNoOpConsumer implements Consumer {

    public static final ChildNoOpConsumer instance = new ChildNoOpConsumer();

    @Override
    public void accept(Object t) {
        Child child = (Child) t;
    }
}
