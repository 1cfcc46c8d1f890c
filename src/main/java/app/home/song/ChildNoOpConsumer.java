/*
 * Shared consumer that casts each emitted value to Child and changes nothing; a non-Child value
 * throws ClassCastException.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildNoOpConsumer implements Consumer {
    public static final ChildNoOpConsumer INSTANCE = new ChildNoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Child it = (Child) obj;
    }
}
