package app.payment.viewmodel;

/**
 * Once the signal arrives, fetches coupons for groupName and hands the block on wrapped in
 * CancelAction.
 */
public final class GroupProductsLoader implements w.c.y.e<j.t_2> {
    public final NonRecurringViewModel viewModel;
    public final String groupName;
    public final j.z.b.a block;

    public GroupProductsLoader(NonRecurringViewModel nonRecurringViewModel2, String str, j.z.b.a block) {
        this.viewModel = nonRecurringViewModel2;
        this.groupName = str;
        this.block = block;
    }

    @Override
    public final void accept(j.t_2 unit) {
        this.viewModel.fetchCouponList2(this.groupName, new CancelAction(this.block));
    }
}
