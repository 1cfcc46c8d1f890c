/*
 * An executor service that can also submit a Callable and return its result as a FutureResult.
 */
package app.config.proto;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface CallableExecutor extends ExecutorService {
    <T> FutureResult<T> submitCallable(Callable<T> callable);
}
