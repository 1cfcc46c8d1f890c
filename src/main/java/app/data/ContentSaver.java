/*
 * Saves the incoming content list locally on the IO scheduler; errors are logged through
 * ErrorLogConsumer but still reach the subscriber, since doOnError does not swallow them.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class ContentSaver implements Function {
    public final DataRepositoryImpl repository;

    public ContentSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return repository.databaseManager.saveContents(list, null).subscribeOn(Schedulers.io())
                .doOnError(ErrorLogConsumer.INSTANCE);
    }
}
