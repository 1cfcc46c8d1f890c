/*
 * Failure handler for a shared file that is not found. It logs the new file key and records a
 * SHARED_FILE_NOT_FOUND_ERROR event for the group metadata and data source through the manager's
 * event logger. It then returns a failed result carrying the same exception, so the error keeps
 * propagating.
 */
package app.config.proto;

import java.util.Objects;

public final class SharedFileFallbackCallback implements Function {
	public final FileGroupRecord fileMetadata;
  public final ModelDescriptor fileKey;
  public final DataSource dataSource;
  public final FileGroupManager fileGroupManager;

	@Override
	public final PendingResult apply(Object object) {
    FileGroupManager manager = this.fileGroupManager;
    ModelDescriptor fileKey = this.fileKey;
		FileGroupRecord metadata = this.fileMetadata;
    DataSource dataSource = this.dataSource;
		// The cast means any other kind of input fails with ClassCastException.
		SharedFileException result = (SharedFileException) object;
    Objects.requireNonNull(manager);
		LogUtil.log("%s: Shared file not found, newFileKey = %s", "FileGroupManager", fileKey);
		FileGroupManager.logEvent(manager.eventLogger, metadata, dataSource, EventCode.SHARED_FILE_NOT_FOUND_ERROR);
    // A null exception fails here with NullPointerException instead of producing a failed result
    // with no cause.
    Objects.requireNonNull(result);
		return new FailedResult<>(result);
  }

  public SharedFileFallbackCallback(FileGroupManager manager, ModelDescriptor fileKey, FileGroupRecord metadata, DataSource dataSource) {
    this.fileGroupManager = manager;
    this.fileKey = fileKey;
    this.fileMetadata = metadata;
    this.dataSource = dataSource;
  }
}
