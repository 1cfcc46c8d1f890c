package app.data;

import java.util.List;

/**
 * Loads each category id through LoadByIdFunction and collects the results.
 */
public final class CategoryFlatMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;

    public CategoryFlatMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // w.c.y.i
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        List categoryIds = (List) it;
        return new w.c.z.e.e.y_2<>(categoryIds).o(new LoadByIdFunction(repository)).C();
    }
}
