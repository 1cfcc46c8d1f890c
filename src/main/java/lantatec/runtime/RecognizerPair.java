package lantatec.runtime;

import lantatec.common.tasks.TaskCallback;

/**
 * Holds a recognizer factory together with the callback that goes with it.
 */
public final class RecognizerPair {

  public final JniRecognizerFactory factory;
  public final TaskCallback callback;

  public RecognizerPair(JniRecognizerFactory factory, TaskCallback callback) {
    this.factory = factory;
    this.callback = callback;
  }
}
