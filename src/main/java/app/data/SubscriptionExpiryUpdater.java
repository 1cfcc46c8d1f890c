package app.data;

import com.ralrorix.core.domain.model.Subscription;

import app.fragment.util.DateUtils;

public final class SubscriptionExpiryUpdater implements io.reactivex.functions.Function {
    public final Subscription remoteSubscription;
    public final DataRepositoryImpl repository;

    public SubscriptionExpiryUpdater(Subscription subscription, DataRepositoryImpl contentRepository) {
        this.remoteSubscription = subscription;
        this.repository = contentRepository;
    }

    // Stores the remote subscription when the expiry date comparison with the stored one is non-negative
    @Override
    public final Object apply(Object obj) {
        Subscription subscription = this.remoteSubscription;
        DataRepositoryImpl contentRepository = this.repository;
        Subscription subscription2 = (Subscription) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "$maybeRemoteSub");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription2, "roomSub");
        // The stored expiry is passed first and the remote expiry second. Only a result of zero or
        // more reaches the save branch.
        if (DateUtils.dateDifference(subscription2.getExpiryDate(), subscription.getExpiryDate()) >= 0) {
            contentRepository.databaseManager.saveSubscription(subscription).toObservable();
        }
        // The emitted value does not depend on the comparison, so downstream always receives a
        // single true.
        return io.reactivex.Observable.just(Boolean.valueOf(true));
    }
}
