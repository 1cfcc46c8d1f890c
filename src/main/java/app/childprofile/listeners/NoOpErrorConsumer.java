/*
 * A shared RxJava error consumer that discards every throwable without logging or rethrowing it.
 */
package app.childprofile.listeners;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {

    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
