/*
 * Extends the generic model manager for digital-ink recognition models and holds three fixed
 * tables that turn a model's download status into a separate code for each of three operations: a
 * download, a downloaded-files query and an is-downloaded query. All three tables cover the same
 * three statuses, so looking up any other status returns null. The only instance state is the
 * recognition logger factory, fetched from the component runtime in the constructor.
 */
package com.google.mlkit.vision.digitalink.downloading;

import app.config.proto.DownloadStatusCode;
import com.google.common.collect.ImmutableMap;
import app.config.proto.ModelDownloadStatus;
import app.config.proto.ModelManagerBase;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import com.google.mlkit.vision.digitalink.internal.RecognitionLoggerFactory;
import mlcommon.runtime.ComponentRuntime;

import java.util.Map;

/** Model manager for {@link DigitalInkRecognitionModel}, with its download status code maps. */
public final class DigitalInkModelManager extends ModelManagerBase<DigitalInkRecognitionModel> {

  /**
   * Maps each download status to the code used by the download call; the next two maps do the same
   * for the downloaded-files and is-downloaded queries.
   */
  public static final Map<ModelDownloadStatus, DownloadStatusCode> downloadStatusMap =
      ImmutableMap.of(
          ModelDownloadStatus.PENDING, DownloadStatusCode.DOWNLOAD_PENDING,
          ModelDownloadStatus.UNSPECIFIED, DownloadStatusCode.DOWNLOAD_UNSPECIFIED,
          ModelDownloadStatus.DOWNLOADED, DownloadStatusCode.DOWNLOAD_DOWNLOADED);

  public static final Map<ModelDownloadStatus, DownloadStatusCode> downloadedFilesStatusMap =
      ImmutableMap.of(
          ModelDownloadStatus.PENDING, DownloadStatusCode.GET_DOWNLOADED_FILES_PENDING,
          ModelDownloadStatus.UNSPECIFIED, DownloadStatusCode.GET_DOWNLOADED_FILES_UNSPECIFIED,
          ModelDownloadStatus.DOWNLOADED, DownloadStatusCode.GET_DOWNLOADED_FILES_DOWNLOADED);

  /**
   * ImmutableMap.of keeps the entries in the order given and throws when the class loads if a key
   * repeats, so each status maps to exactly one code in each table.
   */
  public static final Map<ModelDownloadStatus, DownloadStatusCode> modelDownloadedStatusMap =
      ImmutableMap.of(
          ModelDownloadStatus.PENDING, DownloadStatusCode.IS_MODEL_DOWNLOADED_PENDING,
          ModelDownloadStatus.UNSPECIFIED, DownloadStatusCode.IS_MODEL_DOWNLOADED_UNSPECIFIED,
          ModelDownloadStatus.DOWNLOADED, DownloadStatusCode.IS_MODEL_DOWNLOADED_DOWNLOADED);

  /**
   * Taken from the runtime once, at construction.
   */
  public final RecognitionLoggerFactory loggerFactory;

  /**
   * The runtime is used only for this one lookup and is not kept, so later changes to what it
   * provides do not reach this manager.
   */
  public DigitalInkModelManager(ComponentRuntime componentRuntime) {
    loggerFactory = componentRuntime.get(RecognitionLoggerFactory.class);
  }
}
