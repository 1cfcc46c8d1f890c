package app.data;

import java.util.List;

/**
 * Maps each list item through the repository and collects the results back into one list.
 */
public final class SessionsFlattener implements w.c.y.i {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_fetchSessions = this.repository;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_fetchSessions, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new w.c.z.e.e.y_2(it).o(new ListItemMapper(this_fetchSessions)).C().u();
    }

    public SessionsFlattener(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
