/*
 * Consumer that ignores the emitted value and invokes the held no-argument Kotlin callback once
 * for each value received.
 */
package app.home;

public final class LogoutCallbackConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 onLoggedOut;

    public LogoutCallbackConsumer(kotlin.jvm.functions.Function0 onLoggedOut) {
        super();
        this.onLoggedOut = onLoggedOut;
    }

    @Override
    public final void accept(Object value) {
        this.onLoggedOut.invoke();
    }
}
