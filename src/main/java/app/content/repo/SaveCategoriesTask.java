/*
 * Callable that inserts the given tracing categories through their DAO in the local Room database.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.TracingCategory;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveCategoriesTask implements Callable<List<TracingCategory>> {
    public final List categories;
    public final RoomDataRepository owner;

    @Override
    public final List<TracingCategory> call() {
        List categories = this.categories;
        owner.database.tracingCategoryDao().insertAll(categories);
        // Returning the input list lets a stream continue with the categories just stored.
        return categories;
    }

    public SaveCategoriesTask(RoomDataRepository owner, List categories) {
        this.owner = owner;
        this.categories = categories;
    }
}
