package app.data;

import java.util.List;

/**
 * Maps every list item through MiniProgramCourseMapper, collects the results and returns the
 * outcome of the u() call.
 */
public final class ListFlatMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;

    public ListFlatMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // w.c.y.i
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        List list = (List) it;
        return new w.c.z.e.e.y_2<>(list).o(new MiniProgramCourseMapper(repository)).C().u();
    }
}
