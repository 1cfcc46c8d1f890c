/*
 * Replaces the stored coupon set with the given list via the coupon DAO's replaceAll, then returns
 * TRUE to signal completion to whatever runs the Callable.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveCouponsTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final List coupons;

    public SaveCouponsTask(RoomDataRepository repository, List couponList) {
        this.repository = repository;
        this.coupons = couponList;
    }

    @Override
    public final Boolean call() {
        repository.database.shopifyCouponDao().replaceAll(coupons);
        return Boolean.TRUE;
    }

}
