/*
 * Reacts to a fetched coupon list by asking the repository's fetchNames for the current user. It
 * then hands the coupons, the discount id and the completion block to CouponFilterConsumer on
 * success, or to CouponsFetchHandler on failure. The coupon list reaches both consumers unchanged,
 * so either path can finish by running the block.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.data.AppRepository;

import java.util.List;

public final class CouponFilterHandler implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 block;
    /**
     * Not used here; it is only passed through to CouponFilterConsumer.
     */
    public final String discountId;
    public final NonRecurringViewModel viewModel;

    public CouponFilterHandler(NonRecurringViewModel nonRecurringViewModel, String discountId, kotlin.jvm.functions.Function0 block) {
        this.viewModel = nonRecurringViewModel;
        this.discountId = discountId;
        this.block = block;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel this_run = this.viewModel;
        String discountId = this.discountId;
        kotlin.jvm.functions.Function0 block = this.block;
        List coupons = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
        AppRepository dataRepository = this_run.dataRepository;
        // The user must already be loaded; a null userLiveData value makes checkNotNull throw
        // before any request starts.
        Object value = this_run.userLiveData.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        // fetchNames runs on the IO scheduler while both consumers run on the main thread, so they
        // may set LiveData values directly.
        io.reactivex.disposables.Disposable disposable = dataRepository.fetchNames(((User) value).getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CouponFilterConsumer(this_run, coupons, discountId, block), new CouponsFetchHandler(this_run, coupons, block));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "dataRepository.getAppliedCoupons(userLiveData.value!!.id)\n                        .subscribeOn(Schedulers.io())\n                        .observeOn(AndroidSchedulers.mainThread())\n                        .subscribe({ appliedCoupons ->\n                            couponListMD.value = coupons.filter { coupon ->\n                                !coupon.appliesOncePerCustomer || (coupon.appliesOncePerCustomer && !appliedCoupons.contains(\n                                    coupon.discountId\n                                ))\n                            }.also {\n                                isCouponAlreadyUsed =\n                                    !it.map { coupon -> coupon.discountId }.contains(discountId)\n                            }.also { saveCoupons(it) { block.invoke() } }\n                        }, {\n                            saveCoupons(coupons) {\n                                block()\n                            }\n                        })");
        // Kept by the view model through trackDisposable; this handler holds no reference to it.
        this_run.trackDisposable(disposable);
    }
}
