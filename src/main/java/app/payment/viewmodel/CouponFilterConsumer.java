/*
 * Filters the coupon list captured at construction against the emitted list of strings, which is
 * matched against coupon discount ids, and pushes the result into NonRecurringViewModel. A coupon
 * is kept unless it applies once per customer and its discount id is in the emitted list. From the
 * kept coupons it sets isSubscriptionPayment according to whether $discountId survives, then saves
 * the kept coupons with $block wrapped in NavigateAction, and only after that publishes them to
 * couponListMD.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.ShopifyCoupon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CouponFilterConsumer implements io.reactivex.functions.Consumer<List<String>> {
    public final /* synthetic */ kotlin.jvm.functions.Function0 $block;
    public final /* synthetic */ String $discountId;
    public final /* synthetic */ List $coupons;
    public final /* synthetic */ NonRecurringViewModel this$0;

    public CouponFilterConsumer(NonRecurringViewModel nonRecurringViewModel2, List list, String str, kotlin.jvm.functions.Function0 function0) {
        this.this$0 = nonRecurringViewModel2;
        this.$coupons = list;
        this.$discountId = str;
        this.$block = function0;
    }

    @Override
    public final void accept(List<String> list) {
        NonRecurringViewModel nonRecurringViewModel2 = this.this$0;
        List list2 = this.$coupons;
        String str = this.$discountId;
        kotlin.jvm.functions.Function0 function0 = this.$block;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$block");
        androidx.lifecycle.MutableLiveData couponsLiveData = nonRecurringViewModel2.couponListMD;
        // Throws NullPointerException if the captured coupon list is null; the new ArrayList holds
        // the coupons that pass the filter below, in input order.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "coupons"); ArrayList availableCoupons = new ArrayList();
        // Single-use coupons the user has already applied are left out
        for (Object next : list2) {
            ShopifyCoupon shopifyCoupon = (ShopifyCoupon) next;
            boolean z2 = true;
            // Worked example: with the emitted list [D1] and coupons D1 (once per customer), D2
            // (once per customer) and D3 (not flagged), D1 is dropped while D2 and D3 are kept. A
            // coupon without the once-per-customer flag is always kept.
            if (shopifyCoupon.getAppliesOncePerCustomer() && (!shopifyCoupon.getAppliesOncePerCustomer() || list.contains(shopifyCoupon.getDiscountId()))) {
                z2 = false;
            }
            if (z2) {
                availableCoupons.add(next);
            }
        }
        // Discount ids of the kept coupons, used only for the membership test below.
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(availableCoupons, 10));
        Iterator it = availableCoupons.iterator();
        while (it.hasNext()) {
            arrayList.add(((ShopifyCoupon) it.next()).getDiscountId());
        }
        // True when $discountId is not among the kept coupons' ids; in the example above a
        // $discountId of D1 gives true and D2 gives false.
        nonRecurringViewModel2.isSubscriptionPayment = !kotlin.collections.CollectionsKt.contains(arrayList, str);
        nonRecurringViewModel2.saveCoupons(availableCoupons, new NavigateAction(function0));
        // setValue must be called on the main thread, so this consumer has to be observed there.
        couponsLiveData.setValue(availableCoupons);
    }
}
