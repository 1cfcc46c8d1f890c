/*
 * Single shared consumer that accepts an emitted List and does nothing with it, leaving state
 * unchanged.
 */
package app.home.song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListNoOpConsumer implements Consumer {
    public static final ListNoOpConsumer INSTANCE = new ListNoOpConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List list = (List) obj;
    }
}
