/*
 * Logs each Boolean an RxJava stream emits at error level through Timber, using String.valueOf, so
 * a null value logs as "null".
 */
package app.feedback;

import io.reactivex.functions.Consumer;

public final class BooleanLogConsumer implements Consumer<Boolean> {
  public static final BooleanLogConsumer INSTANCE = new BooleanLogConsumer();

  @Override
  public final void accept(Boolean value) {
    timber.log.Timber.e(String.valueOf(value), new Object[0]);
  }
}
