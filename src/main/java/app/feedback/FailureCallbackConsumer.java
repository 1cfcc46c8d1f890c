/*
 * Turns any error from an RxJava stream into a false result for an optional Kotlin callback; the
 * Throwable itself is never passed on.
 */
package app.feedback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FailureCallbackConsumer implements Consumer<Throwable> {
  public final Function1 callback;

  public FailureCallbackConsumer(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Throwable throwable) {
    Function1 callback = this.callback;
    // With a null callback the error is simply swallowed.
    if (callback != null) {
      callback.invoke(Boolean.FALSE);
    }
  }
}
