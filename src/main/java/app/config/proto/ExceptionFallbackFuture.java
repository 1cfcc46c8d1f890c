package app.config.proto;

/**
 * Fallback future that recovers from an exception of the given class: the stored function receives
 * the throwable and its return value becomes the result through set().
 */
public final class ExceptionFallbackFuture<V, X extends Throwable> extends AbstractFallbackFuture {

    public ExceptionFallbackFuture(TaskFuture<? extends V> taskFuture, Class<X> cls, KeyedFunction<? super X, ? extends V> keyedFunction) {
        super(taskFuture, cls, keyedFunction);
    }

    @Override
    public final Object fallback(Object obj, Throwable th) {
        // obj is the KeyedFunction passed to the constructor; whatever it returns, including null,
        // is used as the recovered value.
        return ((KeyedFunction) obj).apply(th);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }
}
