/*
 * RxJava function that turns any failure into the value false, and clears the view model's
 * purchase-after-login flag as a side effect.
 */
package app.badges;

public final class SubscriptionErrorRecovery
implements io.reactivex.functions.Function {
    public final PromptViewModel viewModel;

    public SubscriptionErrorRecovery(PromptViewModel promptViewModel) {
        this.viewModel = promptViewModel;
    }

    @Override
    public final Object apply(Object object) {
        PromptViewModel promptViewModel = this.viewModel;
        Throwable throwable = (Throwable)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promptViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        // The flag is cleared before the value is returned.
        promptViewModel.triggerPurchaseAfterLogin = false;
        // Autoboxed to Boolean.FALSE; the error itself is discarded and only this value goes
        // downstream.
        return false;
    }
}
