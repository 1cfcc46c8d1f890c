package app.mimelia.listeners;

import w.c.y.e;

/**
 * Drops errors so a failed subscription does not crash the app.
 */
public final class MimeLiaNoOpErrorConsumer implements e {
    public static final MimeLiaNoOpErrorConsumer instance = new MimeLiaNoOpErrorConsumer();

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
    }
}
