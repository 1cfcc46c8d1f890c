/*
 * First step of the prompt-modal chain: it takes the subscription status, fetches the auth token,
 * and flat-maps that token through SubscriptionRewardsMapper so the modal request carries both
 * values.
 */
package app.badges;

public final class SubscriptionStatusMapper
implements io.reactivex.functions.Function {
    public final PromptViewModel viewModel;

    public SubscriptionStatusMapper(PromptViewModel promptViewModel) {
        this.viewModel = promptViewModel;
    }

    @Override
    public final Object apply(Object object) {
        PromptViewModel promptViewModel = this.viewModel;
        Boolean isUserSubscribed = (Boolean)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promptViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isUserSubscribed, "isUserSubscribed");
        // The status is captured in the inner mapper because the token stream carries only the
        // token.
        return promptViewModel.dataRepository.getAuthToken().flatMap(new SubscriptionRewardsMapper(promptViewModel, isUserSubscribed));
    }
}
