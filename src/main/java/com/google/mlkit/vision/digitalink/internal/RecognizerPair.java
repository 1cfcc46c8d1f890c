package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Holds a recognizer factory together with the executor selector that goes with it.
 */
public final class RecognizerPair {

  public final JniRecognizerFactory factory;
  public final ExecutorSelector executorSelector;

  public RecognizerPair(JniRecognizerFactory factory, ExecutorSelector executorSelector) {
    this.factory = factory;
    this.executorSelector = executorSelector;
  }

  /** A recognizer for the options' model, on the executor the selector picks for them. */
  public com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl create(
      com.google.mlkit.vision.digitalink.RecognizerOptions options) {
    return new com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl(
        options,
        factory.get(options.getModel()),
        executorSelector.executorFor(options.getExecutor()));
  }
}
