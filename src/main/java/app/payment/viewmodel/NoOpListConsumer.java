/*
 * List consumer whose accept does nothing, used through its shared INSTANCE when emitted lists
 * need no handling.
 */
package app.payment.viewmodel;

import java.util.List;

public final class NoOpListConsumer implements io.reactivex.functions.Consumer<List> {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    public NoOpListConsumer() {
    }

    @Override
    public final void accept(List list) {
    }
}
