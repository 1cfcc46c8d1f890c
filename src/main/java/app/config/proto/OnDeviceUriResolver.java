/*
 * Async step that turns a looked-up download entry into its on-device uri for one key, and fails
 * when no entry was found.
 */
package app.config.proto;

import app.config.base.CommonUtils;

import java.util.Objects;

public final class OnDeviceUriResolver implements Function {
  public final SharedFileManager fileManager;
  public final ModelDescriptor key;

  @Override
  public final AsyncResult apply(Object obj) {
    AsyncResult result;
    SharedFileManager manager = this.fileManager;
    ModelDescriptor key = this.key;
    DownloadRequest downloadRequest = (DownloadRequest) obj;
    Objects.requireNonNull(manager);
    // A null entry means the file is unknown, so the result is a failed future carrying
    // MissingFileException, logged with the key, rather than an exception thrown here.
    if (downloadRequest == null) {
      LogUtil.log("%s: getOnDeviceUri called on file that doesn't exists. Key = %s!", "SharedFileManager",
          key);
      result = new FailedFuture<>(new MissingFileException());
    } else {
      // The uri combines the manager's context and instance id with the key's scope and the
      // entry's name, path and retry flag.
      result = MddUtils.immediateFuture(CommonUtils.buildOnDeviceUri(manager.context, key.getScope(),
          downloadRequest.getName(), downloadRequest.getPath(), manager.instanceId,
          downloadRequest.isRetryEnabled()));
    }
    return result;
  }

  public OnDeviceUriResolver(SharedFileManager fileManager, ModelDescriptor key) {
    this.fileManager = fileManager;
    this.key = key;
  }
}
