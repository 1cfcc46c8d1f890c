/*
 * Asynchronous step that receives a loaded file group, or null, and records one more attempt on
 * it. A null group triggers a second findFileGroup lookup, with true, that is handled by
 * MissingGroupHandler. Otherwise the group is placed in the shared AtomicReference, its
 * bookkeeping count is bumped and, on the first attempt, stamped with the current time. It is then
 * written back under the key with its flag cleared. Every follow-up runs on the manager's executor
 * in a fixed order: write, BookkeepingWriter, IOException mapping through IoFailureHandler, then
 * GroupResultHandler.
 */
package app.config.proto;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FileGroupChecker implements Function {
    public final FileGroupManager manager;
    public final GroupKey groupKey;
    public final AtomicReference groupRef;
    public final GroupRequest request;

    public FileGroupChecker(FileGroupManager manager, GroupKey groupKey, AtomicReference atomicReference, GroupRequest request) {
        this.manager = manager;
        this.groupKey = groupKey;
        this.groupRef = atomicReference;
        this.request = request;
    }

    @Override
    public final FutureResult then(Object obj) {
        FileGroupManager manager = this.manager;
        GroupKey groupKey = this.groupKey;
        AtomicReference atomicReference = this.groupRef;
        FileGroup fileGroup = (FileGroup) obj;
        Objects.requireNonNull(manager);
        if (fileGroup == null) {
            return FutureUtils.transformAsync(manager.findFileGroup(groupKey, true), new MissingGroupHandler(groupKey, atomicReference), manager.executor);
        }
        // The reference receives the group as it was read, before its attempt count is changed.
        atomicReference.set(fileGroup);
        GroupBookkeeping bookkeeping = fileGroup.getBookkeeping();
        int attemptCount = bookkeeping.getAttemptCount();
        FileGroupBuilder groupBuilder = fileGroup.toBuilder();
        GroupBookkeepingBuilder bookkeepingBuilder = (GroupBookkeepingBuilder) bookkeeping.toBuilder();
        // A builder that has already produced a message copies its instance before being changed,
        // so that message stays unchanged. Every builder below follows the same rule.
        if (bookkeepingBuilder.isBuilt) {
            bookkeepingBuilder.copyOnWrite();
            bookkeepingBuilder.isBuilt = false;
        }
        // For example, a stored attempt count of 2 is written back as 3.
        GroupBookkeeping.setAttemptCount((GroupBookkeeping) bookkeepingBuilder.instance, attemptCount + 1);
        if (groupBuilder.isBuilt) {
            groupBuilder.copyOnWrite();
            groupBuilder.isBuilt = false;
        }
        FileGroup.setBookkeeping((FileGroup) groupBuilder.instance, (GroupBookkeeping) bookkeepingBuilder.build());
        FileGroup updatedGroup = (FileGroup) groupBuilder.build();
        // The first attempt gets its time recorded.
        boolean missingTimestamp = !bookkeeping.hasTimestamp();
        if (missingTimestamp) {
            long currentTimeMillis = System.currentTimeMillis();
            // The new builder starts from the already-updated group, so the incremented count is
            // kept alongside the new timestamp.
            GroupBookkeepingBuilder timestampBuilder = (GroupBookkeepingBuilder) updatedGroup.getBookkeeping().toBuilder();
            if (timestampBuilder.isBuilt) {
                timestampBuilder.copyOnWrite();
                timestampBuilder.isBuilt = false;
            }
            GroupBookkeeping.setTimestamp((GroupBookkeeping) timestampBuilder.instance, currentTimeMillis);
            GroupBookkeeping updatedBookkeeping = (GroupBookkeeping) timestampBuilder.build();
            FileGroupBuilder rebuiltGroup = updatedGroup.toBuilder();
            rebuiltGroup.setBookkeeping(updatedBookkeeping);
            updatedGroup = rebuiltGroup.build();
        }
        GroupKeyBuilder keyBuilder = groupKey.toBuilder();
        // The group is written under a copy of the key with its flag cleared, not under the key it
        // was looked up with.
        keyBuilder.setFlag(false);
        GroupKey updatedKey = keyBuilder.build();
        // BookkeepingWriter is told whether a timestamp was set in this step and receives the
        // group exactly as written.
        FutureResult written = FutureUtils.transformAsync(manager.store.write(updatedKey, updatedGroup), new BookkeepingWriter(manager, missingTimestamp, updatedGroup), manager.executor);
        // An IOException from the write or bookkeeping stage is passed to IoFailureHandler instead
        // of failing the chain. Other failure types pass through unchanged.
        FutureResult guarded = FutureUtils.catching(ChainableFuture.from(written), IOException.class, IoFailureHandler.INSTANCE, manager.executor);
        // GroupResultHandler receives the original key and request, not the key with its flag
        // cleared.
        return FutureUtils.transformAsync(guarded, new GroupResultHandler(manager, request, groupKey), manager.executor);
    }
}
