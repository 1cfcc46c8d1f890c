/*
 * File group store that routes each call by the migration state, read from the flags anew on every
 * call. State 1 delegates to the SQLite store and state 3 to the proto store. State 2 runs the
 * SQLite call, wraps its outcome as a success or failure value, then passes it to a per-operation
 * async step on the executor. Unknown states give a failed future. deleteFiles removes the proto
 * and legacy files in state 1, only the legacy file in state 2 and only the proto file in state 3.
 */
package app.config.proto;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

// Migration state ordinals: 1 uses the SQLite store, 2 wraps the SQLite result for a migration step, 3 uses the proto store.
public final class MigratingFileGroupStore implements MigrationStore {
    public final SqliteFileGroupStore sqliteStore;
    public final FileGroupStore legacyStore;
    public final FileGroupStore protoStore;
    public final Uri protoFileUri;
    public final Uri legacyFileUri;
    public final MigrationFlags flags;
    public final FileOpener fileOpener;
    public final Executor executor;
    public final EventLogger logger;

    public MigratingFileGroupStore(
            ProvidesModule providesModule,
            SqliteFileGroupStore sqliteStore,
            FileGroupStore legacyStore,
            FileGroupStore protoStore,
            Uri protoFileUri,
            Uri legacyFileUri,
            MigrationFlags flags,
            FileOpener fileOpener,
            Executor executor,
            EventLogger logger) {
        this.sqliteStore = sqliteStore;
        this.protoStore = protoStore;
        this.legacyStore = legacyStore;
        this.protoFileUri = protoFileUri;
        this.legacyFileUri = legacyFileUri;
        this.flags = flags;
        this.fileOpener = fileOpener;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Shared fallback for unknown ordinals, returned as a failed future rather than thrown, so
     * callers see the error when they read the result.
     */
    public static <A> TaskFuture<A> failedMigration() {
        IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
        return new FailedFuture<>(exception);
    }

    @Override
    public TaskFuture<Boolean> containsGroup(FileGroupKey fileGroupKey) {
        // Ordinal 0 also lands in default, so the first constant of the state enum is treated as
        // unexpected.
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                return this.sqliteStore.containsGroup(fileGroupKey);
            case 2:
                // The SQLite call starts first, and its outcome, wrapped so failures arrive as
                // values, is passed to MigrationCheck on the executor.
                TaskFuture<Boolean> sqliteResult = this.sqliteStore.containsGroup(fileGroupKey);
                return TaskFutures.transformAsync(
                        wrapResult(sqliteResult),
                        new MigrationCheck(this, fileGroupKey),
                        this.executor);
            case 3:
                return this.protoStore.containsGroup(fileGroupKey);
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<GroupKeyProperties> getGroup(FileGroupKey fileGroupKey) {
        // The event code is passed on only in state 2; the other branches ignore it.
        EventCode eventCode = EventCode.DATA_DOWNLOAD_PDS_MIGRATION_FILE_GROUPS_READ_GROUP_KEY_PROPERTIES_DIFFERING_RESULTS;
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                return this.sqliteStore.getGroup(fileGroupKey);
            case 2:
                // Same pattern as containsGroup, with the differing-results event code handed to
                // GroupMigration as well.
                TaskFuture<GroupKeyProperties> sqliteResult = this.sqliteStore.getGroup(fileGroupKey);
                return TaskFutures.transformAsync(
                        wrapResult(sqliteResult),
                        new GroupMigration(this, fileGroupKey, eventCode),
                        this.executor);
            case 3:
                return this.protoStore.getGroup(fileGroupKey);
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<Boolean> addGroup(FileGroupKey fileGroupKey, FileGroup fileGroup) {
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                return this.sqliteStore.addGroup(fileGroupKey, fileGroup);
            case 2:
                // Writes go to SQLite first even in state 2; AddGroupMigration receives the key,
                // the group and the wrapped SQLite outcome.
                TaskFuture<Boolean> sqliteResult = this.sqliteStore.addGroup(fileGroupKey, fileGroup);
                return TaskFutures.transformAsync(
                        wrapResult(sqliteResult),
                        new AddGroupMigration(this, fileGroupKey, fileGroup),
                        this.executor);
            case 3:
                return this.protoStore.addGroup(fileGroupKey, fileGroup);
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<FileGroup> getGroupKey(FileGroupKey fileGroupKey) {
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                return this.sqliteStore.getGroupKey(fileGroupKey);
            case 2:
                TaskFuture<FileGroup> sqliteResult = this.sqliteStore.getGroupKey(fileGroupKey);
                return TaskFutures.transformAsync(
                        wrapResult(sqliteResult),
                        new KeyMigration(this, fileGroupKey),
                        this.executor);
            case 3:
                return this.protoStore.getGroupKey(fileGroupKey);
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<Boolean> addStaleGroup(FileGroup fileGroup) {
        EventCode eventCode = EventCode.DATA_DOWNLOAD_PDS_MIGRATION_FILE_GROUPS_ADD_STALE_GROUP_DIFFERING_RESULTS;
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                return this.sqliteStore.addStaleGroup(fileGroup);
            case 2:
                TaskFuture<Boolean> sqliteResult = this.sqliteStore.addStaleGroup(fileGroup);
                return TaskFutures.transformAsync(
                        wrapResult(sqliteResult),
                        new StaleGroupMigration(this, fileGroup, eventCode),
                        this.executor);
            case 3:
                return this.protoStore.addStaleGroup(fileGroup);
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<Void> clear() {
        EventCode eventCode = EventCode.DATA_DOWNLOAD_PDS_MIGRATION_FILE_GROUPS_CLEAR_DIFFERING_RESULTS;
        switch (this.flags.getMigrationState().ordinal()) {
            case 1:
                // The return value of the SQLite clear is not used; the caller gets an
                // already-completed null future.
                this.sqliteStore.clear();
                return (TaskFuture<Void>) CompletedFuture.NULL;
            case 2:
                this.sqliteStore.clear();
                // In state 2 the value wrapped and passed on is that completed null, not an
                // outcome of the SQLite clear.
                TaskFuture<Void> nullResult = (TaskFuture<Void>) CompletedFuture.NULL;
                return TaskFutures.transformAsync(
                        wrapResult(nullResult),
                        new ClearMigration(this, eventCode),
                        this.executor);
            case 3:
                return this.protoStore.clear();
            default:
                return failedMigration();
        }
    }

    @Override
    public TaskFuture<Void> deleteFiles() {
        switch (this.flags.getMigrationState().ordinal()) {
            // The finally makes the legacy delete run even when the proto delete throws.
            case 1:
                try {
                    try {
                        deleteFile(this.protoFileUri);
                    } finally {
                        deleteFile(this.legacyFileUri);
                    }
                    return (TaskFuture<Void>) CompletedFuture.NULL;
                } catch (IOException ioException) {
                    return new FailedFuture<>(ioException);
                }
            case 2:
                try {
                    // State 2 keeps the proto file and removes only the legacy file.
                    deleteFile(this.legacyFileUri);
                    return (TaskFuture<Void>) CompletedFuture.NULL;
                } catch (IOException ioException) {
                    return new FailedFuture<>(ioException);
                }
            case 3:
                try {
                    // State 3 removes only the proto file.
                    deleteFile(this.protoFileUri);
                    return (TaskFuture<Void>) CompletedFuture.NULL;
                } catch (IOException ioException) {
                    return new FailedFuture<>(ioException);
                }
            default:
                return failedMigration();
        }
    }

    /**
     * Converts a future so that its success value goes through WrapSuccess, and any Exception it
     * fails with is caught and turned into a value by WrapFailure, both on the executor;
     * throwables that are not Exceptions are not caught.
     */
    public final <A> TaskFuture<Either<A, Exception>> wrapResult(TaskFuture<A> taskFuture) {
        return TaskFutures.catching(
                TaskFutures.transform(taskFuture, WrapSuccess.INSTANCE, this.executor),
                Exception.class,
                WrapFailure.INSTANCE,
                this.executor);
    }

    /**
     * Replays the first Either as the outcome: a left becomes a completed future with its value,
     * and a right becomes a failed future with its exception; the second Either only takes part in
     * the equality check.
     */
    public final TaskFuture mergeResults(Either either, Either either2) {
        if (Logs.isLoggable(this.logger.getLevel()) && either.equals(either2)) {
            EventCode eventCode = EventCode.EVENT_CODE_UNSPECIFIED;
        }
        if (either.isLeft) {
            return TaskFutures.immediateFuture(either.getLeft());
        }
        // The right side must be a Throwable, or this cast fails.
        return TaskFutures.immediateFailedFuture((Throwable) either.getRight());
    }

    /**
     * Deletes the target only if it exists, so a missing file is not an error; the uri is opened a
     * second time for the delete.
     */
    public final void deleteFile(Uri uri) throws IOException {
        FetchResult fetchedFile = this.fileOpener.open(uri);
        if (fetchedFile.signature.exists(fetchedFile.fallbackUri)) {
            fetchedFile = this.fileOpener.open(uri);
            fetchedFile.signature.delete(fetchedFile.fallbackUri);
        }
    }
}
