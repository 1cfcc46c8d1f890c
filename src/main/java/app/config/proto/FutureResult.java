package app.config.proto;

import com.google.common.util.concurrent.ListenableFuture;

/** A Guava {@link ListenableFuture}, as the executors of this package name their results. */
public interface FutureResult<V> extends ListenableFuture<V> {
}
