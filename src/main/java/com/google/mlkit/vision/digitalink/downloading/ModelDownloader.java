/*
 * Binds the generic ModelDownloaderBase to digital ink models. It wires the base class with a file
 * dependency manager built from the same Context and with the DigitalInkModelManager taken from
 * the shared ComponentRuntime. It adds no members of its own.
 */
package com.google.mlkit.vision.digitalink.downloading;

import android.content.Context;

import app.config.proto.ModelDownloaderBase;
import com.google.mlkit.vision.digitalink.downloading.DigitalInkRecognitionFileDependencyManager;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import mlcommon.runtime.ComponentRuntime;

/** Model downloader for {@link DigitalInkRecognitionModel}. */
public final class ModelDownloader
    extends ModelDownloaderBase<DigitalInkRecognitionModel, ModelDownloadRequest> {
  public ModelDownloader(Context context) {
    super(
        context,
        new DigitalInkRecognitionFileDependencyManager(context),
        ComponentRuntime.getInstance().get(DigitalInkModelManager.class));
  }
}
