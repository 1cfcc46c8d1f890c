/*
 * Passes an incoming list to the local database manager's updateThemes and returns its result, so
 * a flatMap continues with the database update.
 */
package app.data;

import java.util.List;

public final class ListPersister implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return dataRepositoryImpl.databaseManager.updateThemes(list);
    }

    public ListPersister(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
