/*
 * Callable that passes the given variant id list to the cart product DAO's deleteByVariantIds in
 * the local Room database and returns TRUE after the call completes.
 */
package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveCartIdsTask implements Callable<Boolean> {
    public final List cartIds;
    public final RoomDataRepository owner;

    @Override
    public final Boolean call() {
        owner.database.shopifyProductCartDao().deleteByVariantIds(cartIds);
        return Boolean.TRUE;
    }

    public SaveCartIdsTask(RoomDataRepository owner, List cartIds) {
        this.owner = owner;
        this.cartIds = cartIds;
    }
}
