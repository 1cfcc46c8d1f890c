/*
 * Builds the RecognitionLoggerFactory around a LogClient for the "digital-ink-recognition" source
 * with event type 1. The client comes from the process-wide LogClientRegistry, which is created on
 * first use.
 */
package com.google.mlkit.vision.digitalink.internal;

import app.config.proto.LogClient;
import app.config.proto.LogClientRegistry;
import app.config.proto.LogSourceConfig;
import app.config.proto.LogClientRegistry;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/** Creates the {@link RecognitionLoggerFactory} for dependency injection. */
public final class RecognitionLoggerComponent implements ComponentRegistrar {

  public static final RecognitionLoggerComponent INSTANCE = new RecognitionLoggerComponent();

  @Override
  public Object create(ComponentContainer container) {
    LogClient client;
    // The lock covers both the lazy creation of the registry and getClient, so concurrent create
    // calls cannot each install their own registry.
    synchronized (LogClientRegistry.class) {
      Boolean enableFirelog = Boolean.TRUE;
      Integer firelogEventType = 1;
      if (enableFirelog == null || firelogEventType == null) {
        StringBuilder missing = new StringBuilder();
        if (enableFirelog == null) {
          missing.append(" enableFirelog");
        }
        if (firelogEventType == null) {
          missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      int eventType = firelogEventType;
      LogSourceConfig config = new LogSourceConfig("digital-ink-recognition", true, eventType);
      // The registry is created on first use.
      if (LogClientRegistry.instance == null) {
        LogClientRegistry.instance = new LogClientRegistry();
      }
      client = LogClientRegistry.instance.getClient(config);
    }
    return new RecognitionLoggerFactory(client);
  }
}
