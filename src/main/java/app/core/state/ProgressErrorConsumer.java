/*
 * Logs a received Throwable with its stack trace as an error-level Timber message about a failed
 * progress update.
 */
package app.core.state;

import io.reactivex.functions.Consumer;

public final class ProgressErrorConsumer implements Consumer{
    public static final ProgressErrorConsumer INSTANCE = new ProgressErrorConsumer();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e((Throwable) value,"error while updatingProgress", new Object[0]);
    }
}
