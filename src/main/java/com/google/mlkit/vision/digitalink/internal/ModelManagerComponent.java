/*
 * Registers a factory that creates a DigitalInkModelManager from the container's ComponentRuntime.
 * ModelDownloader, by contrast, fetches its manager through ComponentRuntime.getInstance() rather
 * than from this container.
 */
package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.vision.digitalink.downloading.DigitalInkModelManager;
import mlcommon.runtime.ComponentRuntime;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the {@link DigitalInkModelManager} for dependency injection. */
public final class ModelManagerComponent implements ComponentRegistrar {

  public static final ModelManagerComponent INSTANCE = new ModelManagerComponent();

  @Override
  public Object create(ComponentContainer container) {
    return new DigitalInkModelManager(container.get(ComponentRuntime.class));
  }
}
