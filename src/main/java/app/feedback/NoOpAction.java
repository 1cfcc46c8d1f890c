/*
 * Action that does nothing, shared as one instance where an RxJava completion callback is
 * required.
 */
package app.feedback;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public final void run() {
  }
}
