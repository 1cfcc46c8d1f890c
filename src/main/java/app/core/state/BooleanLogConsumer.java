/*
 * Logs each received Boolean as an error-level Timber message, in its string form true or false.
 */
package app.core.state;

import io.reactivex.functions.Consumer;

public final class BooleanLogConsumer implements Consumer{
    public static final BooleanLogConsumer INSTANCE = new BooleanLogConsumer();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e(String.valueOf(((Boolean) value)), new Object[0]);
    }
}
