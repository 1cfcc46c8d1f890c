package app.data;

import android.os.Bundle;

import timber.log.Timber;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackSubscriptionEvent;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.payments.verify.CancelledSubscriptionModel;

import java.util.Objects;

public final class CancelSubscriptionMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String subscriptionId;

    public CancelSubscriptionMapper(DataRepositoryImpl contentRepository, String str) {
        this.repository = contentRepository;
        this.subscriptionId = str;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        String str = this.subscriptionId;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$subscriptionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        CancelledSubscriptionModel cancelledSubscriptionModel = (CancelledSubscriptionModel) genericCDSResponse.getData();
        io.reactivex.Single single;
        // There are three outcomes. Missing data leaves single null for the fallback below. A
        // cancelled flag asks the database whether a sync is needed. Anything else gives false.
        if (cancelledSubscriptionModel == null) {
            single = null;
        } else if (cancelledSubscriptionModel.getCancelled()) {
            single = contentRepository.databaseManager.isSyncRequired();
        } else {
            single = io.reactivex.Single.just(Boolean.FALSE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "just(false)");
        }
        // Covers the missing-data case so the mapper never hands RxJava a null source.
        if (single == null) {
            single = io.reactivex.Single.just(Boolean.FALSE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "just(false)");
        }
        // The tracker must be non-null. An event keyed by the subscription id is sent first; the
        // same event then fills a local Bundle, which is only written to the debug log.
        AnalyticsTracker analyticsTracker = contentRepository.trackEventHelper;
        Objects.requireNonNull(analyticsTracker);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "subscriptionId");
        Bundle bundle = new Bundle();
        TrackSubscriptionEvent trackSubscriptionEvent = new TrackSubscriptionEvent(str);
        analyticsTracker.sendEvent("SubscriptionCancelled", trackSubscriptionEvent);
        trackSubscriptionEvent.invoke(bundle);
        Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("bundle: ", bundle), new Object[0]);
        return single;
    }
}
