/*
 * Single shared consumer that swallows any throwable, so a stream's error is neither logged nor
 * rethrown.
 */
package app.childprofile.listeners;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    /**
     * Ignores the error.
     */
    @Override
    public final void accept(Throwable t) {
    }
}
