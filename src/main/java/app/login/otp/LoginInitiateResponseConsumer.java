/*
 * Stateless RxJava consumer that drops its argument unread; since it holds no state, callers can
 * reuse the one shared INSTANCE.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class LoginInitiateResponseConsumer implements Consumer {

    public static final LoginInitiateResponseConsumer INSTANCE = new LoginInitiateResponseConsumer();


    @Override
    public final void accept(Object obj) {
        // The response is not used.
    }
}
