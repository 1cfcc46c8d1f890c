/*
 * Logs only the toString form of a received Throwable at error level, without its stack trace.
 */
package app.core.state;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer{
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e(((Throwable) value).toString(), new Object[0]);
    }
}
