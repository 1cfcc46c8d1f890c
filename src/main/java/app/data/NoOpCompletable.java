package app.data;

/**
 * Source that never signals the emitter, so subscribers get neither completion nor error.
 */
public final class NoOpCompletable implements io.reactivex.SingleSource {
    public static final NoOpCompletable INSTANCE = new NoOpCompletable();

    @Override // io.reactivex.SingleSource
    public final void subscribe(io.reactivex.SingleObserver emitter) {
        // Intentionally does nothing with the emitter.
    }
}
