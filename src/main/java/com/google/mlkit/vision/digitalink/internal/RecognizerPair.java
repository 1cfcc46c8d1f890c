package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.common.sdkinternal.TaskCallback;

/**
 * Holds a recognizer factory together with the callback that goes with it.
 */
public final class RecognizerPair {

  public final JniRecognizerFactory factory;
  public final TaskCallback callback;

  public RecognizerPair(JniRecognizerFactory factory, TaskCallback callback) {
    this.factory = factory;
    this.callback = callback;
  }

  /** A recognizer for the options' model, on the executor the callback picks for them. */
  public com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl create(
      com.google.mlkit.vision.digitalink.RecognizerOptions options) {
    return new com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl(
        options,
        factory.get(options.getModel()),
        callback.executorFor(options.getExecutor()));
  }
}
