/*
 * Error consumer that, when a coupon fetch fails, still saves the coupon list captured at
 * construction through the view model's saveCoupons. It wraps the stored block in a ConfirmAction.
 * The throwable itself is neither logged nor inspected.
 */
package app.payment.viewmodel;

import java.util.List;

public final class CouponsFetchHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final NonRecurringViewModel viewModel;
    public final List coupons;
    public final kotlin.jvm.functions.Function0 block;

    public CouponsFetchHandler(NonRecurringViewModel nonRecurringViewModel, List list, kotlin.jvm.functions.Function0 block) {
        this.viewModel = nonRecurringViewModel;
        this.coupons = list;
        this.block = block;
    }

    @Override
    public final void accept(Throwable th) {
        NonRecurringViewModel nonRecurringViewModel = this.viewModel;
        List list = this.coupons;
        nonRecurringViewModel.saveCoupons(list, new ConfirmAction(this.block));
    }
}
