package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;

/**
 * Builds a JNI recognizer for a given model; the base LazyInstanceMap decides when create is called.
 */
public final class JniRecognizerFactory
    extends LazyInstanceMap<DigitalInkRecognitionModel, DigitalInkRecognizerJni> {
  public final ModelDownloader modelConfig;
  public final RecognitionLoggerFactory recognizerOptions;

  public JniRecognizerFactory(
      ModelDownloader modelConfig, RecognitionLoggerFactory recognizerOptions) {
    this.modelConfig = modelConfig;
    this.recognizerOptions = recognizerOptions;
  }

  @Override
  public final DigitalInkRecognizerJni create(DigitalInkRecognitionModel model) {
    // Each call makes a new recognizer that shares this factory's downloader and logger factory;
    // the field names do not match their types.
    return new DigitalInkRecognizerJni(model, modelConfig, recognizerOptions);
  }
}
