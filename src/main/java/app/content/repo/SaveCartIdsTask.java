package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves the cart detail ids and reports completion as TRUE.
 */
public final class SaveCartIdsTask implements Callable {
    public final List cartIds;
    public final RoomDataRepository owner;

    @Override
    public final Object call() {
        RoomDataRepository owner = this.owner;
        List cartIds = this.cartIds;
        owner.database.cartDetailsIdDao().insertIds(cartIds);
        return Boolean.TRUE;
    }

    public SaveCartIdsTask(RoomDataRepository owner, List cartIds) {
        this.owner = owner;
        this.cartIds = cartIds;
    }
}
