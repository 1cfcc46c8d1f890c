/*
 * Registers a factory that builds a JniRecognizerFactory from the container's ModelDownloader and
 * RecognitionLoggerFactory. Both of those components must be resolvable in the same container for
 * create to succeed.
 */
package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the ink recognition engine for dependency injection. */
public final class RecognitionEngineComponent implements ComponentRegistrar {

  public static final RecognitionEngineComponent INSTANCE = new RecognitionEngineComponent();

  @Override
  public Object create(ComponentContainer container) {
    return new JniRecognizerFactory(
        container.get(ModelDownloader.class), container.get(RecognitionLoggerFactory.class));
  }
}
