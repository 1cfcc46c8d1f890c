/*
 * Logs an RxJava error at error level through Timber using only the Throwable's toString text, so
 * no stack trace is recorded.
 */
package app.feedback;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public final void accept(Throwable throwable) {
    timber.log.Timber.e(throwable.toString(), new Object[0]);
  }
}
