/*
 * One asynchronous step that maps an input to a TaskFuture of its output and may throw any of the
 * listed checked exceptions.
 */
package app.config.proto;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface AsyncTransform<I, O> {
   TaskFuture<O> apply(I input) throws DownloadException, DetailedException, ConfigException, StorageException, IOException, ExecutionException;
}
