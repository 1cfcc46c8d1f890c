/*
 * Async step that turns a looked-up shared file into a completed future, or logs the key and fails
 * with SharedFileNotFoundException when the input is null.
 */
package app.config.proto;

public final class SharedFileLookup implements AsyncTransform {

    public final SharedFileKey key;

    public SharedFileLookup(SharedFileKey key) {
        this.key = key;
    }

    @Override
    public final TaskFuture apply(Object input) {
        SharedFile file = (SharedFile) input;
        TaskFuture error;
        // Null input means no file exists for the key.
        if (file == null) {
            Logs.log(
                            "%s: getSharedFile called on file that doesn't exists! Key = %s",
                            "SharedFileManager",
                            key);
            error =  new FailedFuture<>(new SharedFileNotFoundException());
        } else {
            error = TaskFutures.immediateFuture(file);
        }

        return error;
    }

}
