/*
 * RxJava mapping step for user insights. It logs each value, posts it to the view model's
 * userInsights LiveData, and emits it unchanged as a one-item Observable, so the chain goes on
 * with the same value.
 */
package app.insights;

import com.ralrorix.core.domain.model.insights.UserInsights;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class InsightsBindingMapper implements io.reactivex.functions.Function {
  public final UserInsightsViewModel viewModel;

  public InsightsBindingMapper(UserInsightsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object obj) {
    UserInsightsViewModel this$0 = this.viewModel;
    UserInsights it = (UserInsights) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    String message = Intrinsics.stringPlus("getUserInsights -> subscribe Binding: ", it);
    Object[] objArr = new Object[0];
    timber.log.Timber.d(message, objArr);
    // postValue queues delivery to the main thread, so observers get the value later rather than
    // during this call.
    this$0.userInsights.postValue(it);
    return new ObservableJust<>(it);
  }
}
