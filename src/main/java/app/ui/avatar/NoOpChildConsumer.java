/*
 * Single shared consumer that takes each emitted child and discards it without any action.
 */
package app.ui.avatar;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class NoOpChildConsumer implements Consumer<Child> {
    public static final NoOpChildConsumer INSTANCE = new NoOpChildConsumer();

    @Override
    public final void accept(Child t) {
    }
}
