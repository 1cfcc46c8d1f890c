/*
 * When a Unit arrives, asks the view model to fetch the coupon list for the group name given at
 * construction. It wraps the stored block in a CancelAction.
 */
package app.payment.viewmodel;

public final class GroupProductsLoader implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public final NonRecurringViewModel viewModel;
    public final String groupName;
    public final kotlin.jvm.functions.Function0 block;

    public GroupProductsLoader(NonRecurringViewModel nonRecurringViewModel, String str, kotlin.jvm.functions.Function0 block) {
        this.viewModel = nonRecurringViewModel;
        this.groupName = str;
        this.block = block;
    }

    @Override
    public final void accept(kotlin.Unit unit) {
        this.viewModel.fetchCouponList(this.groupName, new CancelAction(this.block));
    }
}
