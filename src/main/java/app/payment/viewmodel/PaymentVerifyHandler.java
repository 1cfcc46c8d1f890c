/*
 * Finishes a verified payment inside NonRecurringViewModel. It starts background refreshes based
 * on the purchased item types, clears stored payment data, and copies the subscription expiry onto
 * each successful item. It then stores the response and flags success through two LiveData fields,
 * records the applied coupon for the user, and reloads the coupon list. Each subscription started
 * here runs on the io scheduler, is observed on the main thread and is handed to addDisposable,
 * and none of them is awaited before the next step begins.
 */
package app.payment.viewmodel;

import app.data.AppRepository;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.orderid.PurchaseItemType;
import com.ralrorix.core.domain.model.payments.verify.MetadataX;
import com.ralrorix.core.domain.model.payments.verify.SuccessfulItem;
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel;

public final class PaymentVerifyHandler implements io.reactivex.functions.Consumer<GenericCDSResponse<VerifyPaymentResponseModel>> {
    public final /* synthetic */ NonRecurringViewModel this$0;

    public PaymentVerifyHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.this$0 = nonRecurringViewModel2;
    }

    @Override
    public final void accept(GenericCDSResponse<VerifyPaymentResponseModel> genericCDSResponse) {
        NonRecurringViewModel nonRecurringViewModel2 = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel2, "this$0");
        VerifyPaymentResponseModel data = genericCDSResponse.getData();
        if (data != null) {
            Iterable<SuccessfulItem> successfulItems = data.getSuccessfulItems();
            if (successfulItems != null) {
                // An app subscription purchase refreshes the user's profile
                SuccessfulItem subscriptionItem = null;
                // Only the first successful item of the subscription type matters, and the loop
                // stops there.
                for (SuccessfulItem successfulItem : successfulItems) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(successfulItem.getType(), PurchaseItemType.APP_SUBSCRIPTION.getTypeId())) {
                        subscriptionItem = successfulItem;
                        break;
                    }
                }
                if (subscriptionItem != null) {
                    // Results go to RefreshOnSignalConsumer and errors go to
                    // UserDetailsErrorLogger.
                    io.reactivex.disposables.Disposable q = nonRecurringViewModel2.dataRepository.hasPendingRewards().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RefreshOnSignalConsumer(nonRecurringViewModel2), UserDetailsErrorLogger.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(q, "dataRepository.getUpdatedProfileDetailsFromApi()\n                                .subscribeOn(Schedulers.io())\n                                .observeOn(AndroidSchedulers.mainThread())\n                                .subscribe(\n                                    {},\n                                    { Timber.e(it, \"error while fetching user details\") })");
                    nonRecurringViewModel2.addDisposable(q);
                }
            }
        }
        // Runs on every call, whether or not the response carried data; both its result and its
        // errors are discarded.
        io.reactivex.disposables.Disposable deleteDisposable = nonRecurringViewModel2.dataRepository.deleteRazorpayPaymentData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(IgnoreBooleanConsumer.INSTANCE, SilentThrowableConsumer.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteDisposable, "dataRepository.deleteRazorpayPaymentData()\n                        .subscribeOn(Schedulers.io())\n                        .observeOn(AndroidSchedulers.mainThread())\n                        .subscribe({}, {})");
        nonRecurringViewModel2.addDisposable(deleteDisposable);
        VerifyPaymentResponseModel data1 = genericCDSResponse.getData();
        if (data1 != null) {
            Iterable<SuccessfulItem> successfulItems = data1.getSuccessfulItems();
            if (successfulItems != null) {
                // A class purchase reloads the child's sessions
                SuccessfulItem classItem = null;
                // Any one of the three class types matches, and the first such item's metadata
                // supplies the child id.
                for (SuccessfulItem successfulItem : successfulItems) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(successfulItem.getType(), PurchaseItemType.LIVE_CLASS.getTypeId())
                            || kotlin.jvm.internal.Intrinsics.areEqual(successfulItem.getType(), PurchaseItemType.PRESCHOOL.getTypeId())
                            || kotlin.jvm.internal.Intrinsics.areEqual(successfulItem.getType(), PurchaseItemType.MINI_PROGRAM.getTypeId())) {
                        classItem = successfulItem;
                        break;
                    }
                }
                if (classItem != null) {
                    AppRepository dataRepository = nonRecurringViewModel2.dataRepository;
                    MetadataX metadata = classItem.getMetadata();
                    // A missing metadata object passes null as the child id. subscribe() is called
                    // with no consumers, so nothing reads the result.
                    io.reactivex.disposables.Disposable sessionsDisposable = dataRepository.fetchRecentSessions(metadata == null ? null : metadata.getChildId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionsDisposable, "dataRepository.replaceSessionsFromAPI(it.metadata?.childId)\n                                .subscribeOn(Schedulers.io())\n                                .observeOn(AndroidSchedulers.mainThread())\n                                .subscribe()");
                    nonRecurringViewModel2.addDisposable(sessionsDisposable);
                }
            }
        }
        VerifyPaymentResponseModel data2 = genericCDSResponse.getData();
        if (data2 != null) {
            Iterable<SuccessfulItem> successfulItems = data2.getSuccessfulItems();
            if (successfulItems != null) {
                // Every successful item gets the same expiry date, taken from the response's
                // subscription, or null when the response has none.
                for (SuccessfulItem successfulItem : successfulItems) {
                    Subscription subscription = data2.getSubscription();
                    successfulItem.setSubscriptionExtendedExpiryDate(subscription == null ? null : subscription.getExpiryDate());
                }
            }
        }
        // A response without data throws NullPointerException here, after the storage-clearing
        // call above has already started, so none of the success state below is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
        nonRecurringViewModel2.verifyPaymentResponseModel = data2;
        // setValue needs the main thread, while postValue for the verification flag may be called
        // from any thread and is delivered later.
        nonRecurringViewModel2.discountIdLiveData.setValue("SUCCESS");
        nonRecurringViewModel2.paymentVerificationStateMd.postValue(Boolean.TRUE);
        User user = nonRecurringViewModel2.userLiveData.getValue();
        if (user != null) {
            String id = user.getId();
            if (id != null) {
                timber.log.Timber.d("Discount ID: " + nonRecurringViewModel2.getDiscountId(), new Object[0]);
                String str2 = nonRecurringViewModel2.getDiscountId();
                // The coupon is recorded as redeemed only when both a user id and a discount id are
                // present.
                if (str2 != null) {
                    // updateUserField takes the discount id first and the user id second.
                    io.reactivex.disposables.Disposable q = nonRecurringViewModel2.dataRepository.updateUserField(str2, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(IgnoreBooleanConsumer.INSTANCE, SilentThrowableConsumer.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(q, "dataRepository.updateAppliedCoupons(discountId, userId)\n                                    .subscribeOn(Schedulers.io())\n                                    .observeOn(AndroidSchedulers.mainThread())\n                                    .subscribe({},{})");
                    nonRecurringViewModel2.addDisposable(q);
                }
            }
        }
        // Runs last, after the coupon update has only been started, not finished.
        nonRecurringViewModel2.fetchCouponList(null, EmptyAction.INSTANCE);
    }
}
