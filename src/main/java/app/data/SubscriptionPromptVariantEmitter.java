/*
 * Emits the fixed key "subscription_prompt_variant" at once on each subscription, with no lookup
 * and no failure path.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SubscriptionPromptVariantEmitter implements SingleOnSubscribe {
    public static final SubscriptionPromptVariantEmitter INSTANCE = new SubscriptionPromptVariantEmitter();

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess("subscription_prompt_variant");
    }
}
