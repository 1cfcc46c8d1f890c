package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

/** Options to configure digital ink recognition. */
public abstract class RecognizerOptions {
  /**
   * Returns the maximum number of results.
   */
  public abstract int getMaxResultCount();

  /**
   * Returns the model identifier for the digital ink recognizer.
   */
  public abstract DigitalInkRecognitionModel getModel();

  /**
   * Returns the executor to use, or null if none is set.
   */
  @RecentlyNullable
  public abstract Executor getExecutor();
}
