/*
 * Stateless Rx consumer that takes a Throwable and does nothing with it; its single static
 * instance serves every caller.
 */
package app.pelrodor.listeners;

import io.reactivex.functions.Consumer;

public final class LetterSelectionNoOpErrorConsumer implements Consumer {
    public static final LetterSelectionNoOpErrorConsumer instance = new LetterSelectionNoOpErrorConsumer();

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
    }
}
