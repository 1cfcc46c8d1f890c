/*
 * Shared consumer that casts each emitted value to List and otherwise ignores it; a non-List value
 * throws ClassCastException.
 */
package app.home.song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListIgnoringConsumer implements Consumer {
    public static final ListIgnoringConsumer INSTANCE = new ListIgnoringConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List it = (List) obj;
    }
}
