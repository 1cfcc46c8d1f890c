/*
 * Callable that overwrites the stored tracing categories with one list through tracingCategoryDao,
 * then returns that list so a reactive chain keeps going.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.TracingCategory;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores the given categories locally and returns the same list so it can continue down the chain.
 */
public final class ReplaceTracingCategoriesTask implements Callable<List<TracingCategory>> {
    public final RoomDataRepository repository;
    public final List categories;

    public ReplaceTracingCategoriesTask(RoomDataRepository repository, List categories) {
        this.repository = repository;
        this.categories = categories;
    }

    @Override
    public final List<TracingCategory> call() {
        List categories = this.categories;
        repository.database.tracingCategoryDao().replaceAll(categories);
        // The very list given to the constructor is returned, not one reread from the database.
        return categories;
    }

}
