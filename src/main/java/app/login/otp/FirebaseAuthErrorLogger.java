/*
 * Error consumer that logs a failed Firebase sign-in at debug level, keeping only the error's
 * message and not its stack trace.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class FirebaseAuthErrorLogger implements Consumer {
    public static final FirebaseAuthErrorLogger INSTANCE = new FirebaseAuthErrorLogger();

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        String message = "performFirebaseAuth error: " + error.getMessage();
        Timber.d(message, new Object[0]);
    }
}
