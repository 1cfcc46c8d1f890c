/*
 * Function that runs once it receives a file Uri. It marks the captured request builder as
 * DOWNLOAD_IN_PROGRESS, then stores the built request under the model descriptor in the status
 * store's storage and returns that pending write.
 */
package app.config.proto;

import android.net.Uri;

import java.util.Objects;

public final class DownloadProgressCallback implements Function {
	public final FileStatusStore store;
  public final DownloadRequestBuilder builder;

	public final ModelDescriptor fileKey;

  public DownloadProgressCallback(FileStatusStore statusStore, DownloadRequestBuilder requestBuilder, ModelDescriptor modelDescriptor) {
    this.store = statusStore;
    this.builder = requestBuilder;
    this.fileKey = modelDescriptor;
  }

  @Override
	public final PendingResult apply(Object uri) {
    FileStatusStore statusStore = this.store;
    DownloadRequestBuilder requestBuilder = this.builder;
    ModelDescriptor modelDescriptor = this.fileKey;
		Uri fileUri = (Uri) uri;
    Objects.requireNonNull(statusStore);
		// The shared builder itself is mutated, so later builds from it also carry
		// DOWNLOAD_IN_PROGRESS.
		requestBuilder.setStatus(DownloadStatus.DOWNLOAD_IN_PROGRESS);
		return statusStore.storage.put(modelDescriptor, requestBuilder.build());
  }
}
