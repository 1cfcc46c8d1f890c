package app.data;

import com.ralrorix.core.domain.model.Subscription;

public final class SubscriptionSyncMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public SubscriptionSyncMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        Subscription subscription = (Subscription) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscription, "maybeRemoteSub");
        // onErrorReturn comes before flatMap, so a failed stored lookup still reaches the
        // comparison instead of ending the stream.
        return contentRepository.databaseManager.getSubscription().onErrorReturn(new RemoteSubscriptionFallback(contentRepository, subscription)).flatMap(new SubscriptionExpiryUpdater(subscription, contentRepository));
    }
}
