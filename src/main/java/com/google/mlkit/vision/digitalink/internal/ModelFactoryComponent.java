/*
 * Registers a factory that builds a ComponentFactory for DigitalInkRecognitionModel. It passes the
 * container's provider for ModelDownloader rather than a resolved downloader instance.
 */
package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import mlcommon.model.factory.ComponentFactory;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the model factory for dependency injection. */
public final class ModelFactoryComponent implements ComponentRegistrar {

  public static final ModelFactoryComponent INSTANCE = new ModelFactoryComponent();

  @Override
  public Object create(ComponentContainer container) {
    return new ComponentFactory<>(
        DigitalInkRecognitionModel.class, container.getProvider(ModelDownloader.class));
  }
}
