/*
 * Loads sessions for every live-course mapping in a list and collects the results into one list,
 * which it emits as a single-item Observable.
 */
package app.data;

import java.util.List;

public final class SessionsFlattener implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_fetchSessions = this.repository;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_fetchSessions, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // flatMapSingle runs one LiveSessionLoader per mapping and merges them as they finish, so
        // results come in completion order. Any failed load fails the whole list.
        return new io.reactivex.internal.operators.observable.ObservableFromIterable(it).flatMapSingle(new LiveSessionLoader(this_fetchSessions)).toList().toObservable();
    }

    public SessionsFlattener(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
