/*
 * RxJava consumer that publishes each fetched prompt modal to the view model's dialog LiveData,
 * where the UI picks it up.
 */
package app.badges;

import com.ralrorix.core.domain.model.PromptModalModel;

public final class PromptModalObserver
implements io.reactivex.functions.Consumer {
    public final PromptViewModel viewModel;

    public PromptModalObserver(PromptViewModel promptViewModel) {
        this.viewModel = promptViewModel;
    }

    @Override
    public final void accept(Object object) {
        PromptViewModel promptViewModel = this.viewModel;
        PromptModalModel promptModalModel = (PromptModalModel)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promptViewModel, "this$0");
        if (!promptViewModel.triggerPurchaseAfterLogin) {
            kotlin.jvm.internal.Intrinsics.areEqual((Object)promptModalModel.getVariant(), (Object)"subscription_prompt_variant");
        }
        // setValue asserts the main thread, so the stream feeding this consumer must deliver on
        // the main thread.
        promptViewModel.promptDialogLiveData.setValue(promptModalModel);
    }
}
