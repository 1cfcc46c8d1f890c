/*
 * On an error, saves the captured subscription through the local database manager and returns it,
 * so the stream recovers with that subscription instead of failing.
 */
package app.data;

import com.ralrorix.core.domain.model.Subscription;

public final class RemoteSubscriptionFallback implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    public final Subscription maybeRemoteSub;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        Subscription subscription = this.maybeRemoteSub;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "$maybeRemoteSub");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // Runs once per error. A null subscription would already have thrown above, and the error
        // itself is neither logged nor rethrown.
        dataRepositoryImpl.databaseManager.saveSubscription(subscription);
        return subscription;
    }

    public RemoteSubscriptionFallback(DataRepositoryImpl dataRepositoryImpl, Subscription subscription) {
        this.repository = dataRepositoryImpl;
        this.maybeRemoteSub = subscription;
    }
}
