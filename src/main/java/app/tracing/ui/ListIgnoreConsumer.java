/*
 * Consumer that casts the emitted value to a List and otherwise does nothing with it.
 */
package app.tracing.ui;

import java.util.List;

public final class ListIgnoreConsumer implements io.reactivex.functions.Consumer {
    public static final ListIgnoreConsumer INSTANCE = new ListIgnoreConsumer();

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
    }
}
