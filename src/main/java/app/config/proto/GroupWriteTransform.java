/*
 * Async step that stores a group config under its key and then checks the result with the store's
 * executor.
 */
package app.config.proto;

public final class GroupWriteTransform implements AsyncTransform {
    public final SharedFileStore store;
    public final GroupConfig config;
    public final FileGroup groupKey;

    public GroupWriteTransform(SharedFileStore store, GroupConfig config, FileGroup groupKey) {
        this.store = store;
        this.config = config;
        this.groupKey = groupKey;
    }

    @Override
    public final TaskFuture apply(Object input) {
        SharedFileStore store = this.store;
        GroupConfig config = this.config;
        FileGroup key = this.groupKey;
        Void voidInput = (Void) input;
        // The putGroup future is passed, with store.executor, to TaskFutures.transform, together
        // with a SharedFileUriVerifier built from the same store, key and config.
        return TaskFutures.transform(store.groups.putGroup(config, key), new SharedFileUriVerifier(store, key, config), store.executor);
    }
}
