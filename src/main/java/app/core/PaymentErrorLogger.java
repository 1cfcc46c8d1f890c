/*
 * RxJava error consumer that logs each throwable through Timber at error level, prefixed with a
 * fixed razorPayBtn message.
 */
package app.core;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PaymentErrorLogger implements Consumer {

    public static final PaymentErrorLogger instance = new PaymentErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error, "razorPayBtn : ");
    }
}
