/*
 * Passes a list from the stream to the database manager as the new set of themes.
 */
package app.data;

import java.util.List;

public final class ListRepositoryMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_syncThemeData = this.repository;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_syncThemeData, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The list is handed over as it stands, so an empty list reaches updateThemes too.
        return this_syncThemeData.databaseManager.updateThemes(it);
    }

    public ListRepositoryMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
