/*
 * Second step of the prompt-modal fetch: given an auth token, it asks the repository for the modal
 * matching the subscription status captured earlier, and returns the repository's result for
 * RxJava to flatten.
 */
package app.badges;

public final class SubscriptionRewardsMapper
implements io.reactivex.functions.Function {
    public final Boolean $isUserSubscribed;
    public final PromptViewModel viewModel;

    public SubscriptionRewardsMapper(PromptViewModel promptViewModel, Boolean isUserSubscribed) {
        this.viewModel = promptViewModel;
        this.$isUserSubscribed = isUserSubscribed;
    }

    @Override
    public final Object apply(Object object) {
        PromptViewModel promptViewModel = this.viewModel;
        Boolean isUserSubscribed = this.$isUserSubscribed;
        String authToken = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promptViewModel, "this$0");
        // The captured flag and the token are both checked above, so the repository never receives
        // a null argument from here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isUserSubscribed, "$isUserSubscribed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authToken, "it");
        return promptViewModel.dataRepository.fetchPromptModal(isUserSubscribed, authToken);
    }
}
