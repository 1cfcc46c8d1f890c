package app.data;

import com.ralrorix.core.domain.model.Subscription;

/**
 * On error, saves the remote subscription locally and emits it instead of failing.
 */
public final class RemoteSubscriptionFallback implements w.c.y.i {

    public final DataRepositoryImpl repository;

    public final Subscription maybeRemoteSub;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        Subscription subscription = this.maybeRemoteSub;
        Throwable th = (Throwable) obj;
        j.z.c.i.e(dataRepositoryImpl, "this$0");
        j.z.c.i.e(subscription, "$maybeRemoteSub");
        j.z.c.i.e(th, "it");
        dataRepositoryImpl.databaseManager.saveSubscription(subscription);
        return subscription;
    }

    public RemoteSubscriptionFallback(DataRepositoryImpl dataRepositoryImpl, Subscription subscription) {
        this.repository = dataRepositoryImpl;
        this.maybeRemoteSub = subscription;
    }
}
