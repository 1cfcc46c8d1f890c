package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the ink recognition service for dependency injection. */
public final class RecognitionServiceComponent implements ComponentRegistrar {

  public static final RecognitionServiceComponent INSTANCE = new RecognitionServiceComponent();

  @Override
  public Object create(ComponentContainer container) {
    // Pairs the recognizer factory with the executor selector from the container.
    return new RecognizerPair(
        container.get(JniRecognizerFactory.class), container.get(ExecutorSelector.class));
  }
}
