/*
 * Holds the LogClient that every RecognitionLogger sends through, and one process-wide Random used
 * by all loggers for reservoir sampling.
 */
package com.google.mlkit.vision.digitalink.internal;

import app.config.proto.LogClient;

import java.util.Random;

public final class RecognitionLoggerFactory {

  public final LogClient logger;

  public static final Random random = new Random();

  public RecognitionLoggerFactory(LogClient logger) {
    this.logger = logger;
  }

  public RecognitionLogger createLogger(int eventType) {
    // Every logger uses event type 314.
    return new RecognitionLogger(this, 314);
  }
}
