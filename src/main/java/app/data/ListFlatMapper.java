/*
 * Maps each element of a received list through MiniProgramCourseMapper, collects the results into
 * one list and returns it as an Observable that emits that list once.
 */
package app.data;

import java.util.List;

public final class ListFlatMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ListFlatMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List list = (List) it;
        // flatMapSingle does not keep input order, so the results may come in a different order
        // than the list.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list).flatMapSingle(new MiniProgramCourseMapper(repository)).toList().toObservable();
    }
}
