/*
 * Takes a Child and does nothing with it; the single shared instance can stand wherever a success
 * callback is required.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildNoOpConsumer implements Consumer {
    public static final ChildNoOpConsumer INSTANCE = new ChildNoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Child child = (Child) obj;
    }
}
