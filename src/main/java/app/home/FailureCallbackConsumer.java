/*
 * Error Consumer that ignores the throwable and runs the held no-argument Kotlin callback. A null
 * callback makes accept throw.
 */
package app.home;

public final class FailureCallbackConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 onFailure;

    public FailureCallbackConsumer(kotlin.jvm.functions.Function0 onFailure) {
        super();
        this.onFailure = onFailure;
    }

    @Override
    public final void accept(Object error) {
        this.onFailure.invoke();
    }
}
