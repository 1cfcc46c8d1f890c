/*
 * Callable that hands the shipping details to the user DAO's updateShippingDetails in the local
 * Room database. It returns TRUE once that call completes, for callers that only need to know it
 * finished.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;

import java.util.concurrent.Callable;

public final class SaveShippingDetailsTask implements Callable<Boolean> {
    public final RoomDataRepository owner;
    public final ShippingDetails shippingDetails;

    @Override
    public final Boolean call() {
        owner.database.userDao().updateShippingDetails(shippingDetails);
        return Boolean.TRUE;
    }

    public SaveShippingDetailsTask(RoomDataRepository owner, ShippingDetails shippingDetails) {
        this.owner = owner;
        this.shippingDetails = shippingDetails;
    }
}
