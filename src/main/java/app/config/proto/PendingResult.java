package app.config.proto;

/** The result of a task submitted to a {@link CallableExecutor}. */
public interface PendingResult<V> extends FutureResult<V> {
}
