/*
 * RxJava Function that turns a prompt key string into the repository's prompt content request for
 * that key and the subscription flag captured at construction.
 */
package app.mirorix.listeners;

public final class SubscriptionStatusMapper implements io.reactivex.functions.Function {
    public final StarsViewModel owner;
    public final Boolean isUserSubscribed;

    @Override
    public final Object apply(Object obj) {
        String key = (String) obj;
        return this.owner.repository.getPromptContent(this.isUserSubscribed, key);
    }

    public SubscriptionStatusMapper(StarsViewModel starsViewModel, Boolean bool) {
        this.owner = starsViewModel;
        this.isUserSubscribed = bool;
    }
}
