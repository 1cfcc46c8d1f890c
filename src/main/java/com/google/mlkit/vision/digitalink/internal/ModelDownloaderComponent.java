/*
 * Registers a factory that builds a ModelDownloader from the container's Context. Each create call
 * returns a new downloader, and INSTANCE is the shared registrar object.
 */
package com.google.mlkit.vision.digitalink.internal;

import android.content.Context;

import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the {@link ModelDownloader} for dependency injection. */
public final class ModelDownloaderComponent implements ComponentRegistrar {

  public static final ModelDownloaderComponent INSTANCE = new ModelDownloaderComponent();

  @Override
  public Object create(ComponentContainer container) {
    return new ModelDownloader(container.get(Context.class));
  }
}
