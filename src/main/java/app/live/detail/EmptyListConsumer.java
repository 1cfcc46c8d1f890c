/*
 * Accepts any list and does nothing with it, serving as a success callback when only a stream's
 * side effects matter.
 */
package app.live.detail;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the loaded list.
 */
public final class EmptyListConsumer implements Consumer<List<?>> {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    @Override
    public final void accept(List<?> it) {
    }
}
