/*
 * Logs errors from a progress update stream through Timber, passing the Throwable so its stack
 * trace is kept alongside the fixed message.
 */
package app.feedback;

import io.reactivex.functions.Consumer;

public final class ProgressErrorConsumer implements Consumer<Throwable> {
  public static final ProgressErrorConsumer INSTANCE = new ProgressErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    timber.log.Timber.e(throwable, "error while updatingProgress", new Object[0]);
  }
}
