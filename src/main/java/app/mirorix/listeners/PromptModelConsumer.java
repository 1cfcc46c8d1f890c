/*
 * RxJava Consumer that receives a PromptModalModel and publishes it to the owning StarsViewModel's
 * promptModal holder.
 */
package app.mirorix.listeners;

import com.ralrorix.core.domain.model.PromptModalModel;

public final class PromptModelConsumer implements io.reactivex.functions.Consumer {
    public final StarsViewModel owner;

    @Override
    public final void accept(Object obj) {
        StarsViewModel owner = this.owner;
        PromptModalModel model = (PromptModalModel) obj;
        if (!owner.isUserSubscribed) {
            // The comparison result is not used
            kotlin.jvm.internal.Intrinsics.areEqual(model.getVariant(), "subscription_prompt_variant");
        }
        // The model is published whether or not the user is subscribed, so every emitted prompt
        // reaches observers.
        owner.promptModal.setValue(model);
    }

    public PromptModelConsumer(StarsViewModel starsViewModel) {
        this.owner = starsViewModel;
    }
}
