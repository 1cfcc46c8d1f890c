/*
 * Receives any list and discards it; it logs nothing, and its one shared INSTANCE serves as a
 * do-nothing callback.
 */
package app.live.detail;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the loaded list.
 */
public final class EmptyListLogConsumer implements Consumer<List<?>> {
    public static final EmptyListLogConsumer INSTANCE = new EmptyListLogConsumer();

    @Override
    public final void accept(List<?> it) {
    }
}
