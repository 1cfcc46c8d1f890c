/*
 * Hands an incoming list of tracing categories to the local database manager's
 * saveTracingCategories and returns whatever that call returns, so a flatMap continues with the
 * save.
 */
package app.data;

import java.util.List;

public final class ListDelegateMapper implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return dataRepositoryImpl.databaseManager.saveTracingCategories(list);
    }

    public ListDelegateMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
