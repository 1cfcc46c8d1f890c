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
  public final ModelDownloader modelDownloader;
  public final RecognitionLoggerFactory loggerFactory;

  public JniRecognizerFactory(
      ModelDownloader modelDownloader, RecognitionLoggerFactory loggerFactory) {
    this.modelDownloader = modelDownloader;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public final DigitalInkRecognizerJni create(DigitalInkRecognitionModel model) {
    // Each call makes a new recognizer that shares this factory's downloader and logger factory.
    return new DigitalInkRecognizerJni(model, modelDownloader, loggerFactory);
  }
}
