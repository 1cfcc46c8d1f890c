/*
 * Handles a verified payment response by starting follow-up requests chosen by the purchased item
 * types. It then clears the stored Razorpay payment data, copies the subscription expiry onto
 * every successful item and publishes the response to the view model. The steps run in a fixed
 * order, and the view model fields change only at the end, after the model is stored.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.orderid.PurchaseItemType;
import com.ralrorix.core.domain.model.payments.verify.MetadataX;
import com.ralrorix.core.domain.model.payments.verify.SuccessfulItem;
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel;

import app.data.AppRepository;

import java.util.Iterator;

public final class PaymentVerifyHandler2 implements io.reactivex.functions.Consumer {
    public final NonRecurringViewModel viewModel;

    public PaymentVerifyHandler2(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        VerifyPaymentResponseModel verifyPaymentResponseModel;
        GenericCDSResponse it = (GenericCDSResponse) obj;
        NonRecurringViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        VerifyPaymentResponseModel data = (VerifyPaymentResponseModel) it.getData();
        // A response without data skips both item-type lookups but still clears the stored
        // Razorpay data. It then fails the null check near the end, before any view model field
        // changes.
        if (data != null) {
            Iterable<SuccessfulItem> successfulItems = data.getSuccessfulItems();
            Object subscriptionItem;
            if (successfulItems == null) {
                subscriptionItem = null;
            } else {
                Iterator it2 = successfulItems.iterator();
                // Finds the first successful item of the app subscription type; subscriptionItem
                // ends as null when none match.
                while (true) {
                    if (!it2.hasNext()) {
                        subscriptionItem = null;
                        break;
                    }
                    subscriptionItem = it2.next();
                    // Compares type id strings with areEqual, so an item with a null type never
                    // matches.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((SuccessfulItem) subscriptionItem).getType(), PurchaseItemType.APP_SUBSCRIPTION.getTypeId())) {
                        break;
                    }
                }
            }
            if (subscriptionItem != null) {
                // Only an app subscription purchase calls hasPendingRewards, which runs on the IO
                // scheduler and calls RefreshOnSignalConsumer on the main thread; failures go to
                // UserDetailsErrorLogger.
                io.reactivex.disposables.Disposable disposable = this_run.dataRepository.hasPendingRewards().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RefreshOnSignalConsumer(this_run), UserDetailsErrorLogger.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "dataRepository.getUpdatedProfileDetailsFromApi()\n                                .subscribeOn(Schedulers.io())\n                                .observeOn(AndroidSchedulers.mainThread())\n                                .subscribe(\n                                    {  getUserInfo() },\n                                    { Timber.e(it, \"error while fetching user details\") })");
                this_run.addDisposable(disposable);
            }
        }
        // Runs whatever the purchased items are, even without data; both outcomes are dropped, so
        // a failed delete is silent.
        io.reactivex.disposables.Disposable m = this_run.dataRepository.deleteRazorpayPaymentData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(IgnoreBooleanConsumer.INSTANCE, SilentThrowableConsumer.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(m, "dataRepository.deleteRazorpayPaymentData()\n                        .subscribeOn(Schedulers.io())\n                        .observeOn(AndroidSchedulers.mainThread())\n                        .subscribe({}, {})");
        this_run.addDisposable(m);
        VerifyPaymentResponseModel data2 = (VerifyPaymentResponseModel) it.getData();
        if (data2 != null) {
            Iterable<SuccessfulItem> successfulItems2 = data2.getSuccessfulItems();
            if (successfulItems2 != null) {
                // first purchased live class, preschool or mini program item
                SuccessfulItem successfulItem = null;
                // Scanned separately from the subscription lookup, so one purchase can trigger
                // both requests. For example, items [LIVE_CLASS, APP_SUBSCRIPTION] ask for pending
                // rewards through the second item and fetch sessions for the first item's child.
                for (SuccessfulItem candidate : successfulItems2) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getType(), PurchaseItemType.LIVE_CLASS.getTypeId())
                            || kotlin.jvm.internal.Intrinsics.areEqual(candidate.getType(), PurchaseItemType.PRESCHOOL.getTypeId())
                            || kotlin.jvm.internal.Intrinsics.areEqual(candidate.getType(), PurchaseItemType.MINI_PROGRAM.getTypeId())) {
                        successfulItem = candidate;
                        break;
                    }
                }
                // Without such an item, no session request is made.
                if (successfulItem != null) {
                    AppRepository dataRepository = this_run.dataRepository;
                    MetadataX metadata = successfulItem.getMetadata();
                    // A missing metadata passes a null child id to fetchRecentSessions. Errors
                    // from this subscription are ignored.
                    io.reactivex.disposables.Disposable s = dataRepository.fetchRecentSessions(metadata == null ? null : metadata.getChildId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(sessions -> { }, SilentThrowableConsumer.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "dataRepository.replaceSessionsFromAPI(it.metadata?.childId)\n                                .subscribeOn(Schedulers.io())\n                                .observeOn(AndroidSchedulers.mainThread())\n                                .subscribe()");
                    this_run.addDisposable(s);
                }
            }
        }
        VerifyPaymentResponseModel data3 = (VerifyPaymentResponseModel) it.getData();
        if (data3 != null) {
            Iterable<SuccessfulItem> successfulItems3 = data3.getSuccessfulItems();
            if (successfulItems3 != null) {
                Iterator it3 = successfulItems3.iterator();
                while (it3.hasNext()) {
                    SuccessfulItem successfulItem2 = (SuccessfulItem) it3.next();
                    // Every item gets the same response-level subscription expiry, or null when
                    // the response has no subscription.
                    Subscription subscription = data3.getSubscription();
                    successfulItem2.setSubscriptionExtendedExpiryDate(subscription == null ? null : subscription.getExpiryDate());
                }
            }
            verifyPaymentResponseModel = data3;
        } else {
            verifyPaymentResponseModel = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(verifyPaymentResponseModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyPaymentResponseModel, "<set-?>");
        // Stored before the state signals below so their observers can already read the model.
        this_run.verifyPaymentResponseModel = verifyPaymentResponseModel;
        // setValue updates immediately on the calling thread, which LiveData requires to be the
        // main thread.
        this_run.discountIdLiveData.setValue("SUCCESS");
        // postValue, unlike the line above, queues the update for the main thread, so the
        // verification flag arrives after SUCCESS has been set.
        this_run.paymentVerificationStateMd.postValue(Boolean.TRUE);
    }
}
