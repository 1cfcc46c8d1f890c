package app.home;

/**
 * Runs the supplied callback on error; the throwable itself is dropped.
 */
public final class FailureCallbackConsumer implements w.c.y.e {
    public final j.z.b.a onFailure;

    public FailureCallbackConsumer(j.z.b.a onFailure) {
        super();
        this.onFailure = onFailure;
    }

    @Override
    public final void accept(Object error) {
        this.onFailure.invoke();
    }
}
