/*
 * Shared RxJava error consumer that takes a Throwable and discards it, so an error that reaches it
 * is neither logged nor rethrown.
 */
package app.insights;

public final class IgnoreErrorConsumer implements io.reactivex.functions.Consumer {
  public static final IgnoreErrorConsumer INSTANCE;

  static {
    IgnoreErrorConsumer ignoreErrorConsumer = new IgnoreErrorConsumer();
    INSTANCE = ignoreErrorConsumer;
  }

  @Override
  public final void accept(Object t) {
    Throwable it = (Throwable) t;
  }
}
