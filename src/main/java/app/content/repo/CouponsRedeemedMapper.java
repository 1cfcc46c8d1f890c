/*
 * Extracts the redeemed-coupons value from a RedeemedCoupon, so a stream of coupon documents
 * becomes a stream of that field; a null input throws NullPointerException.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.RedeemedCoupon;

public final class CouponsRedeemedMapper implements io.reactivex.functions.Function {

    public static final CouponsRedeemedMapper INSTANCE = new CouponsRedeemedMapper();

    public CouponsRedeemedMapper() {
    }

    @Override
    public final Object apply(Object o) {
        final RedeemedCoupon it = (RedeemedCoupon) o;

        return it.getCouponsRedeemed();
    }
}
