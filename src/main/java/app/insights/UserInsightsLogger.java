/*
 * Shared RxJava consumer that writes each received UserInsights value to the Timber debug log with
 * a fixed prefix. It changes no state, so adding or removing it does not alter what the stream
 * delivers.
 */
package app.insights;

import com.ralrorix.core.domain.model.insights.UserInsights;

import kotlin.jvm.internal.Intrinsics;

public final class UserInsightsLogger implements io.reactivex.functions.Consumer {
  public static final UserInsightsLogger INSTANCE;

  static {
    UserInsightsLogger userInsightsLogger = new UserInsightsLogger();
    INSTANCE = userInsightsLogger;
  }

  @Override
  public final void accept(Object obj) {
    UserInsights it = (UserInsights) obj;
    String message = Intrinsics.stringPlus("getUserInsights -> subscribe -> MainThread ", it);
    Object[] objArr = new Object[0];
    timber.log.Timber.d(message, objArr);
  }

}
