/*
 * Continuation that runs after an attempt to store a data file's new state, and receives that
 * attempt's Boolean outcome. On false it logs an error, reports a failure event, and yields false.
 * On true it assembles a DownloadEvent from the stored result, the group's name, version, build id
 * and variant, the file id, a fixed file flag and the captured timestamp, then yields true.
 */
package app.config.proto;

import java.util.Objects;

public final class FileGroupUpdater implements Function {
    public final DownloadResult result;
    public final FileGroupManager manager;
    public final DataFile dataFile;
    public final FileGroup fileGroup;
    public final long timestamp;

    public FileGroupUpdater(FileGroupManager manager, DataFile dataFile, FileGroup fileGroup, DownloadResult result, long timestamp) {
        this.manager = manager;
        this.dataFile = dataFile;
        this.fileGroup = fileGroup;
        this.result = result;
        this.timestamp = timestamp;
    }

    @Override
    public final FutureResult then(Object obj) {
        FileGroupManager manager = this.manager;
        DataFile dataFile = this.dataFile;
        FileGroup fileGroup = this.fileGroup;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(manager);
        // A null input would fail here on unboxing. A false input means the state write failed.
        if (!bool.booleanValue()) {
            LogUtil.error("%s: Failed to set new state for file %s, filegroup %s", "FileGroupManager", dataFile.getFileId(), fileGroup.getGroupName());
            // The failure event carries UNABLE_TO_UPDATE_FILE_STATE_ERROR rather than the stored
            // download result.
            FileGroupManager.logFailure(manager.eventLogger, fileGroup, dataFile, DownloadResult.UNABLE_TO_UPDATE_FILE_STATE_ERROR);
            // An already-completed future lets the chain continue with false instead of failing
            // it.
            return FutureUtils.immediateFuture(Boolean.FALSE);
        }
        // Before each setter below, a builder that has already built a message copies its
        // instance, so that earlier message is never changed.
        MessageBuilder builder = DownloadEvent.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setResult((DownloadEvent) builder.instance, result);
        String groupName = fileGroup.getGroupName();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setGroupName((DownloadEvent) builder.instance, groupName);
        int versionNumber = fileGroup.getVersionNumber();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setVersionNumber((DownloadEvent) builder.instance, versionNumber);
        long buildId = fileGroup.getBuildId();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setBuildId((DownloadEvent) builder.instance, buildId);
        String variantId = fileGroup.getVariantId();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setVariantId((DownloadEvent) builder.instance, variantId);
        String fileId = dataFile.getFileId();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DownloadEvent.setFileId((DownloadEvent) builder.instance, fileId);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // This setter takes no value, so the flag's value is fixed by DownloadEvent itself.
        DownloadEvent.setFileFlag((DownloadEvent) builder.instance);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // The timestamp is the one captured when this updater was created, not the time at which
        // this step runs.
        DownloadEvent.setTimestamp((DownloadEvent) builder.instance, timestamp);
        DownloadEvent event = (DownloadEvent) builder.build();
        return FutureUtils.immediateFuture(Boolean.TRUE);
    }
}
