/*
 * Keeps a single Executor, passed in at construction, for later use by whoever holds it.
 */
package app.config.proto;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public final Executor executor;

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
