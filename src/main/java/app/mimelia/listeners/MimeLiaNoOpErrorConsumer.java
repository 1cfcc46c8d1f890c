/*
 * Stateless Rx consumer that takes a Throwable and does nothing with it; its one static instance
 * serves every caller.
 */
package app.mimelia.listeners;

import io.reactivex.functions.Consumer;

public final class MimeLiaNoOpErrorConsumer implements Consumer {
    public static final MimeLiaNoOpErrorConsumer instance = new MimeLiaNoOpErrorConsumer();

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
    }
}
