/*
 * Logs a received Throwable at error level, with its message appended to a fixed prefix; a null
 * message shows as null. Any other argument type fails the cast.
 */
package app.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationErrorLogger implements Consumer {
    public static final NotificationErrorLogger INSTANCE = new NotificationErrorLogger();


    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        timber.log.Timber.e(error, Intrinsics.stringPlus("error while fetching notification ", error.getMessage()), new Object[0]);
    }
}
