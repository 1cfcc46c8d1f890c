/*
 * Stateless RxJava consumer that discards whatever it receives, exposed as a single shared
 * INSTANCE.
 */
package app.login.otp;

public final class IgnoreErrorConsumer implements io.reactivex.functions.Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();


    @Override
    public final void accept(Object obj) {
        // Errors are ignored.
    }
}
