package app.home.callbacks;

import java.util.List;

/**
 * Consumes a list without doing anything.
 */
public final class ListNoOpConsumer implements io.reactivex.functions.Consumer<List<?>> {

    /**
     * Used where a subscriber needs a consumer but the list is not needed.
     */
    public static final ListNoOpConsumer INSTANCE = new ListNoOpConsumer();

    @Override
    public void accept(List<?> list) {
    }
}
