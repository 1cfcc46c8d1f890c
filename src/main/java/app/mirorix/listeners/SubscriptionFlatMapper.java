/*
 * RxJava Function that takes the subscription flag, fetches the prompt key from the owner's
 * repository, then chains SubscriptionStatusMapper so prompt content loads with both.
 */
package app.mirorix.listeners;

public final class SubscriptionFlatMapper implements io.reactivex.functions.Function {
    public final StarsViewModel owner;

    @Override
    public final Object apply(Object obj) {
        StarsViewModel owner = this.owner;
        Boolean isUserSubscribed = (Boolean) obj;
        return owner.repository.getPromptKey().flatMap(new SubscriptionStatusMapper(owner, isUserSubscribed));
    }

    public SubscriptionFlatMapper(StarsViewModel starsViewModel) {
        this.owner = starsViewModel;
    }
}
