/*
 * Logs a fixed debug message when the intent URI cannot be built; the received throwable itself is
 * not logged.
 */
package app.data;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class OtpLessIntentErrorConsumer implements Consumer {
    public static final OtpLessIntentErrorConsumer INSTANCE = new OtpLessIntentErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Timber.d("Unable to create OTP less IntentURI", new Object[0]);
    }
}
