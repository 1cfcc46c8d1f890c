package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the categories and then returns the same list, so it can be passed on down the chain.
 */
public final class SaveCategoriesTask implements Callable {
    public final List categories;
    public final RoomDataRepository owner;

    @Override
    public final Object call() {
        RoomDataRepository owner = this.owner;
        List categories = this.categories;
        owner.database.categoryDao().insertAll(categories);
        return categories;
    }

    public SaveCategoriesTask(RoomDataRepository owner, List categories) {
        this.owner = owner;
        this.categories = categories;
    }
}
