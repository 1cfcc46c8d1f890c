/*
 * Shared RxJava error consumer that logs a failed insights fetch at error level through Timber,
 * with the Throwable's string form appended to a fixed message; it does not rethrow the error.
 */
package app.insights;

import kotlin.jvm.internal.Intrinsics;

public final class UserInsightsErrorLogger implements io.reactivex.functions.Consumer {
  public static final UserInsightsErrorLogger INSTANCE;

  static {
    UserInsightsErrorLogger userInsightsErrorLogger = new UserInsightsErrorLogger();
    INSTANCE = userInsightsErrorLogger;
  }

  @Override
  public final void accept(Object obj) {
    Throwable it = (Throwable) obj;
    String message = Intrinsics.stringPlus("Unable to fetch user insights: ", it);
    Object[] objArr = new Object[0];
    timber.log.Timber.e(message, objArr);
  }

}
