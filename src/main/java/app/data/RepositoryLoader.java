/*
 * A Callable that, when called, builds the repository's observed children stream with each
 * emission mapped through ActiveChildMarker; nothing is observed before call() runs.
 */
package app.data;

import java.util.concurrent.Callable;

public final class RepositoryLoader implements Callable {
    public final DataRepositoryImpl repository;

    public RepositoryLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DataRepositoryImpl repository = this.repository;
        return repository.databaseManager.observeChildren().map(new ActiveChildMarker(repository));
    }
}
