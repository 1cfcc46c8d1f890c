/*
 * Single shared consumer that logs any signup failure through Timber at error level with a fixed
 * message and the throwable.
 */
package app.childprofile.listeners;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SignupErrorLogger implements Consumer<Throwable> {
    public static final SignupErrorLogger INSTANCE = new SignupErrorLogger();

    @Override
    public final void accept(Throwable t) {
        Timber.e(t, "ChildDetailsViewModel#signup -> error signing up");
    }
}
